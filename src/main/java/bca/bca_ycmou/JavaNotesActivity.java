/*
 * Shows the notes for one Java unit as a list read live from Firebase under Java/unitN, where N is
 * the unitno extra plus one. onCreate takes the database node and the title from that extra,
 * starts loading an interstitial ad, checks connectivity, and attaches a FirebaseRecyclerAdapter
 * that binds each row through BlogViewHolder. A row whose description is the marker null0 ends the
 * screen and returns to the unit list. Back shows the interstitial once it has loaded, and
 * onDestroy releases the adapter's database listener.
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

public class JavaNotesActivity extends AppCompatActivity {

    /**
     * Passed to MobileAds.initialize before the interstitial is created.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Database node for the chosen unit; only the unitno branches in onCreate set it, and it is
     * then handed to the adapter.
     */
    private DatabaseReference myref;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * No-connection notice, made visible when the network is down at start or when a row is bound
     * while offline.
     */
    TextView textView;
    /**
     * Created and loaded in onCreate, then read by onBackPressed; a back press before loading
     * finishes falls through to the normal back behaviour.
     */
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Bundle.getInt returns 0 for a missing key, so extras without unitno open unit one.
        final int unitno = intent.getExtras().getInt("unitno");

        // Loading starts here, and isLoaded in onBackPressed becomes true only after this request
        // completes.
        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.javaInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The zero-based unitno maps to a one-based child: 0 gives Java/unit1 and 7 gives
        // Java/unit8. Only values 0 to 7 set myref, so callers must stay in that range.
        if(unitno == 0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit1");
        }
        if(unitno == 1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit2");
        }
        if(unitno == 2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit3");
        }
        if(unitno == 3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit4");
        }
        if(unitno == 4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit5");
        }
        if(unitno == 5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit6");
        }
        if(unitno == 6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit7");
        }
        if(unitno == 7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Java").child("/unit8");
        }
        setContentView(R.layout.activity_display_notes);
        textView = findViewById(R.id.noConnection);
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network. Either that or a disconnected
        // network shows the notice, but the list is still set up below.
        if (networkInfo == null || !networkInfo.isConnected()) {

            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

               // Marker row: a description equal to null0, in any letter case, means the unit has
               // no notes. The screen shows a toast, finishes, and starts JavaShowUnitsActivity
               // with CLEAR_TOP, so activities above an existing unit list in the task are
               // cleared.
               if(model.getDescription().equalsIgnoreCase("null0")){

                   Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                   JavaNotesActivity.this.finish();

                   Intent intent = new Intent(JavaNotesActivity.this, JavaShowUnitsActivity.class);
                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   startActivity(intent);
               }else {
                   // Connectivity is checked again for each row. Both branches bind the same data,
                   // and the offline branch only adds the notice.
                   ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                   NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                   if (networkInfo != null && networkInfo.isConnected()) {

                       viewHolder.setTitle(model.getTitle());
                       // Stored text marks line breaks with the two characters backslash and n;
                       // replace turns them into real newlines, so a stored Line1\nLine2 shows on
                       // two lines.
                       viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                       viewHolder.setImage(model.getImage());

                       // The spinner is hidden as soon as any row is bound, whatever its position.
                       progressBar = findViewById(R.id.progressbar);
                       progressBar.setVisibility(View.GONE);
                   } else {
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
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds the title, description and image views of one list_layout row. They are looked up once
     * in the constructor, so each bind only sets content.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        View mView;
        TextView textView_title,textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);

        }

        public void setTitle(String title){
           // Concatenating with an empty string shows a null title as the text null rather than
           // passing null to setText.
           textView_title.setText(""+title);
        }
        public void setDescription(String description){
            textView_decription.setText(description);
        }
        public void setImage(String url){
            // Picasso fetches the image from the URL and resizes it to 800 by 500 pixels before
            // placing it in the row.
            Picasso.with(mView.getContext()).load(url).resize(800,500).into(imageView);
        }

    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial replaces the back action: the ad is shown and the screen finishes
        // only when onAdClosed fires. Otherwise back behaves normally.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    JavaNotesActivity.this.finish();
                }
            });

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
