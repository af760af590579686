/*
 * Shows one unit of Operating System notes as a scrolling list, fed live from the Firebase
 * Realtime Database, and loads an interstitial ad to show when the user goes back. onCreate reads
 * the "unitno" extra and uses it to pick the title and the OS/unitN reference. It then binds a
 * FirebaseRecyclerAdapter whose populateViewHolder fills one BlogViewHolder row per child. A row
 * whose description is "null0" closes the screen and returns to the unit list instead.
 * onBackPressed shows the ad if it has loaded, and onDestroy cleans up the adapter so it stops
 * listening to the database.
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

public class OSNotesActivity extends AppCompatActivity {
    /**
     * Passed to MobileAds.initialize in onCreate before the interstitial is built.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private RecyclerView recyclerView;
    /**
     * Set in onCreate from unitno. The adapter is bound to this reference, so it must be assigned
     * before the adapter is created.
     */
    private DatabaseReference myref;

    ProgressBar progressBar;
    TextView textView;

    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the extra is absent, which selects unit one.
        int unitno = bundle.getInt("unitno");

        // Loading starts here. onBackPressed shows the ad only once isLoaded reports true; until
        // then back behaves normally.
        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.osInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        //Depending upon the selection of unit number this activity will set the name and database reference
        if (unitno == 0) {
            // unitno is a zero-based list position, so 0 maps to unit1 and 7 to unit8. The ifs are
            // independent and at most one matches. Values outside 0 to 7 set neither a title nor a
            // reference.
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit1");
        }
        if (unitno == 1) {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit2");
        }
        if (unitno == 2) {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit3");
        }
        if (unitno == 3) {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit4");
        }
        if (unitno == 4) {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit5");
        }
        if (unitno == 5) {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit6");
        }
        if (unitno == 6) {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit7");
        }
        if (unitno == 7) {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("OS").child("/unit8");
        }

        // The layout is set after the action bar calls. The views looked up below come from this
        // layout, so every findViewById must follow this line.
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);
        // Connectivity is checked once at start. The no-connection text is shown when there is no
        // active network or it is not connected.
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        if(networkInfo==null||!networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

        //connect the view widgets
        recyclerView = findViewById(R.id.recyclerview);
        // Content changes don't alter the RecyclerView's own size, so it need not re-measure
        // itself on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Getting the notes from the database using Firebase
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(
                Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {
            // Runs for each row the adapter binds, with the child of myref mapped to Data. A
            // description equal to "null0", in any case, marks a unit with no notes. The screen
            // then toasts, finishes, and starts OSShowUnitsActivity with FLAG_ACTIVITY_CLEAR_TOP,
            // so activities above an existing unit list are cleared.
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                if (model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(OSNotesActivity.this,OSShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    // Connectivity is read again for every row, so the no-connection message also
                    // appears if the network drops after the screen opened.
                    ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // You are connected to a network
                        //Taking the Content From the Firebase DataBase
                        viewHolder.setTitle(model.getTitle());
                        // The stored text holds a backslash followed by n as two plain characters.
                        // replace turns each pair into a real line break, so a stored
                        // "Intro\nScope" shows "Intro" and "Scope" on separate lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());
                        // The spinner is hidden as soon as any row binds, because data has
                        // arrived.
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    }
                    else {
                        //show the content and the no-connection message
                        viewHolder.setTitle(model.getTitle());
                        // When offline, rows are still filled the same way, and the no-connection
                        // message is shown alongside them.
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
     * Holds one list_layout row. Its three views are looked up once in the constructor and reused
     * each time the adapter rebinds the holder.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;
        View mView;

        //Connecting the View widgets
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
            textView_title.setText(title + "");
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String image) {
            // Picasso loads the image in the background, scales it to 800 by 500 pixels, then
            // places it in the row's ImageView.
            Picasso.with(mView.getContext()).load(image).resize(800, 500).into(imageView);
        }

    }
    @Override
    public void onBackPressed() {
        // When the ad is ready, it is shown and the activity finishes only after the ad is closed.
        // Otherwise the default back handling ends the activity.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }

        else {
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
