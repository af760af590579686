/*
 * Shows the notes for one Computer Networks unit, read live from the Firebase Realtime Database at
 * Networking/unitN, where N is the unitno extra plus one. A FirebaseRecyclerAdapter maps each
 * child to Data and binds its title, description and image into a BlogViewHolder row. A record
 * whose description is "null0" marks missing notes and sends the user back to the unit list. An
 * interstitial ad is loaded when the screen is created and shown on back press if it is ready.
 * onDestroy cleans up the adapter so it stops listening to the database.
 */
package bca.bca_ycmou;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

public class NetworkingNotesActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private DatabaseReference myref;
    ProgressBar progressBar;
    TextView textView;
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * Created and loaded in onCreate. onBackPressed reads it, so it must not be null by then.
     */
    InterstitialAd interstitialAd= null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The extras must be present or this line throws. A missing unitno key reads as 0, which
        // means unit one.
        int unitno = extras.getInt("unitno");
        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.networkInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Each value from 0 to 7 picks a title and a database node. For example, unitno 3 gives
        // "Unit Four Notes" and Networking/unit4. Any other value sets no title and leaves myref
        // null.
        if(unitno==0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit1");
        }
        if(unitno==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit2");
        }
        if(unitno==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit3");
        }
        if(unitno==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit4");
        }
        if(unitno==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit5");
        }
        if(unitno==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit6");
        }
        if(unitno==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit7");
        }
        if(unitno==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Networking")
                    .child("/unit8");
        }
        // The layout is inflated only after the branch, so the view lookups below must come after
        // this line.
        setContentView(R.layout.activity_display_notes);
        textView = findViewById(R.id.noConnection);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Checks connectivity once at start and shows the offline message if there is no connected
        // network.
        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This FirebaseUI constructor takes the model class, row layout, holder class and query,
        // then calls populateViewHolder for each child under myref.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>
                (
                        Data.class,
                        R.layout.list_layout,
                        BlogViewHolder.class,
                        myref

                ) {
            @Override
            protected void populateViewHolder(final BlogViewHolder viewHolder, Data model, int position) {
                // A child with description "null0" is a marker rather than real notes. The handler
                // shows a toast, finishes this screen and returns to the unit list, where
                // CLEAR_TOP closes anything stacked above it.
                if(model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(NetworkingNotesActivity.this,NetworkingShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    // Connectivity is checked again at bind time. Both branches bind the same
                    // data, which can still arrive offline from the database's local cache; the
                    // offline branch also shows the no-connection message.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if(networkInfo!=null && networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Turns each stored two-character sequence backslash-n into a real line
                        // break, so "a\nb" in the database shows as two lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());
                        // The progress bar is hidden as soon as any row binds.
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);


                    }
                    else{
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }

            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * Public and static with a View-only constructor so the adapter can create it from the class
     * passed at 317.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mView;
        TextView textView_title, textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);
        }

        public void setTitle(String title) {
            // Appending "" turns a null title into the text "null" instead of passing null to
            // setText.
            textView_title.setText(title+"");
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String image) {

            // Picasso loads the image URL in the background, resizes it to 800 by 500 pixels and
            // puts it in the row's ImageView.
            Picasso.with(mView.getContext()).load(image).resize(800,500).into(imageView);
        }
    }
    @Override
    public void onBackPressed() {
        // If the interstitial is ready, it is shown and the activity finishes when the ad closes.
        // Otherwise the normal back behaviour runs.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
