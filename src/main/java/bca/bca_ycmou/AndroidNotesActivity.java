/*
 * Shows one unit of Android notes, read live from the Firebase database under "Android"/unitN, and
 * offers a full-screen ad when the user goes back. onCreate reads the zero-based "unitno" extra
 * and uses it to pick the action bar title and the database node. It then binds a
 * FirebaseRecyclerAdapter whose rows are filled from Data objects through BlogViewHolder. A
 * description of "null0" marks a unit without notes and sends the user back to the unit list. The
 * connectivity checks only toggle the no-connection text, since rows are bound either way, and
 * onDestroy ends the adapter's database listening.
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

public class AndroidNotesActivity extends AppCompatActivity {

    // for ads
    InterstitialAd interstitialAd = null;
    /**
     * Application ID passed to MobileAds.initialize in onCreate before the interstitial is
     * requested.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";


    /**
     * Node for the chosen unit; it must be assigned before the adapter at the end of onCreate is
     * built, because the adapter is constructed from it.
     */
    private DatabaseReference myref;

    ProgressBar progressBar;
    TextView textView;

    /**
     * The unit branches run before setContentView, so they touch only the action bar and the
     * reference; every view lookup comes after the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero-based index sent by AndroidShowUnitsActivity, equal to the tapped list position.
        int unitno = getIntent().getExtras().getInt("unitno");

        // ads

        MobileAds.initialize(this, APP_ID);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.androidInter));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background while the notes appear; onBackPressed shows it only if
        // this load has finished.
        interstitialAd.loadAd(adRequest);

        // Each branch maps the index to a one-based node, e.g. unitno 3 sets the title "Unit Four
        // Notes" and reads Android/unit4.
        if (unitno == 0) {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit1");
        }
        if (unitno == 1) {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit2");
        }
        if (unitno == 2) {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit3");
        }
        if (unitno == 3) {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit4");
        }
        if (unitno == 4) {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit5");
        }
        if (unitno == 5) {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit6");
        }
        if (unitno == 6) {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit7");
        }
        if (unitno == 7) {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Android").child("/unit8");
        }

        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so both a null
        // result and a known but unconnected network show the no-connection message.
        if (networkInfo == null || !networkInfo.isConnected() ) {
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Rows are added by the adapter as data arrives; fixed size lets RecyclerView skip
        // re-measuring itself on each change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // FirebaseUI constructor taking model class, row layout, holder class and reference; each
        // child under myref is turned into a Data object and passed with a holder to
        // populateViewHolder.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                // A child whose description is "null0", in any letter case, stands for a unit with
                // no notes: a toast is shown, this screen finishes, and the unit list is brought
                // forward with CLEAR_TOP, which closes anything above it if it is already in the
                // task.
                if(model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();

                    Intent i = new Intent(AndroidNotesActivity.this, AndroidShowUnitsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }else {

                    // Connectivity is checked again for each row, so the no-connection text
                    // appears if the network dropped after onCreate; the row content is the same
                    // in both branches.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Stored text carries the two characters backslash and n for line breaks;
                        // a stored "a", backslash, "n", "b" is shown as "a" on one line and "b" on
                        // the next.
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());

                        // The spinner is hidden once the first row is bound; later rows repeat
                        // this with no visible change.
                        progressBar = findViewById(R.id.progressbar);

                        progressBar.setVisibility(View.GONE);
                    } else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());

                        progressBar = findViewById(R.id.progressbar);

                        progressBar.setVisibility(View.GONE);


                        // Rows still come from data the client already holds, so notes and the
                        // offline notice can show together.
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        recyclerView.setAdapter(adapter);

    }

    /**
     * Kept as a field so onDestroy can reach the adapter to clean it up.
     */
    private RecyclerView recyclerView;


    /**
     * Holds the title, description and image views of one list_layout row; the adapter creates it
     * and calls the three setters from populateViewHolder.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        View mView;
        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemView) {
            super(itemView);

            mView = itemView;

            textView_title = itemView.findViewById(R.id.title);
            textView_decription = itemView.findViewById(R.id.description);
            imageView = itemView.findViewById(R.id.image);
        }

        public void setTitle(String title) {

            // A null title leaves whatever text the view already has.
            if (title != null) {
                textView_title.setText(title + "");
            }
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String url) {

            // Picasso fetches the image from the URL in the background and scales it to 800 by 500
            // pixels before placing it in the row.
            Picasso.with(mView.getContext()).load(url).resize(800, 500).into(imageView);
        }
    }

    /**
     * When the interstitial has loaded, back shows it and the screen finishes only once the ad is
     * closed; otherwise back behaves normally.
     */
    @Override
    public void onBackPressed() {

        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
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
