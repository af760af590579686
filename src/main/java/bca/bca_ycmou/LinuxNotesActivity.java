/*
 * Shows the notes for one Linux unit as a list read live from Firebase under Linux/unitN, with N
 * one more than the unitno extra. onCreate starts an interstitial request, takes the database node
 * and title from unitno, shows a no-connection notice when offline, and attaches a
 * FirebaseRecyclerAdapter that binds each Data row through BlogViewHolder. A row whose description
 * is null0 closes the screen and returns to LinuxShowUnitsActivity. Back shows the interstitial
 * once it is ready, and onDestroy cleans up the adapter's database listener.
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

public class LinuxNotesActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Database node for the chosen unit. Only the unitno branches assign it, and it is passed to
     * the adapter.
     */
    private DatabaseReference myref;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * No-connection notice, shown at start or when a row is bound while offline.
     */
    TextView textView;
    /**
     * Loaded in onCreate and checked in onBackPressed; until loading finishes, back falls through
     * to the default behaviour.
     */
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A Bundle without the unitno key reads as 0, which opens unit one.
        final int unitno = intent.getExtras().getInt("unitno");

        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        // The ad unit comes from the linuxInter string resource. Loading begins now, and isLoaded
        // turns true only after this request completes.
        interstitialAd.setAdUnitId(getString(R.string.linuxInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Zero-based unitno maps to a one-based node: 0 gives Linux/unit1, 4 gives Linux/unit5 and
        // 7 gives Linux/unit8. Values outside 0 to 7 select no node, so callers pass only that
        // range.
        if(unitno == 0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit1");
        }
        if(unitno == 1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit2");
        }
        if(unitno == 2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit3");
        }
        if(unitno == 3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit4");
        }
        if(unitno == 4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit5");
        }
        if(unitno == 5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit6");
        }
        if(unitno == 6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit7");
        }
        if(unitno == 7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Linux").child("/unit8");
        }
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // No active network gives a null NetworkInfo. The notice is shown, but the adapter is
        // still attached below.
        if (networkInfo == null || !networkInfo.isConnected()) {

            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // FirebaseUI builds a BlogViewHolder from list_layout for each row and calls
        // populateViewHolder with the matching Data child of myref.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(
                Data.class,R.layout.list_layout,BlogViewHolder.class,
                myref
        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                // A description of null0, compared ignoring case, marks a unit without notes. A
                // toast is shown, the screen finishes, and LinuxShowUnitsActivity is started with
                // CLEAR_TOP, so activities above an existing unit list are cleared.
                if(model.getDescription().equalsIgnoreCase("null0")){

                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    LinuxNotesActivity.this.finish();

                    Intent intent = new Intent(LinuxNotesActivity.this, LinuxShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else {
                    // Connectivity is checked again for each row; both branches bind the same
                    // data, and the offline one also reveals the notice.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Stored descriptions use backslash-n pairs for line breaks, so a stored
                        // A\nB shows A and B on separate lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());

                        // The spinner is hidden as soon as any row is bound, whatever its
                        // position.
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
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
     * View holder for one list_layout row. It finds its three views once, so each bind only sets
     * text and image.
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
            // Concatenating with an empty string shows a null title as the word null.
            textView_title.setText(""+title);
        }
        public void setDescription(String description){
            textView_decription.setText(description);
        }
        public void setImage(String url){
            // Picasso loads the URL asynchronously and resizes the image to 800 by 500 pixels
            // before setting it on the image view.
            Picasso.with(mView.getContext()).load(url).resize(800,500).into(imageView);
        }

    }

    @Override
    public void onBackPressed() {
        // With the ad ready, back shows it and finishing waits for onAdClosed. Otherwise the
        // default back closes the screen at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    LinuxNotesActivity.this.finish();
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
