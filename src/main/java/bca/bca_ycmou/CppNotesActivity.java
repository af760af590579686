/*
 * Shows the notes for one C++ unit. The "unitno" extra (0 to 7) picks the action bar title and the
 * Firebase path Cpp/unit1 to Cpp/unit8. A FirebaseRecyclerAdapter then turns each child of that
 * path into a row with a title, description and image. A description of "null0" marks a unit
 * without notes and sends the user back to the unit list. An interstitial ad is loaded at start
 * and shown when back is pressed, and the adapter is cleaned up in onDestroy.
 */
package bca.bca_ycmou;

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

public class CppNotesActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    ProgressBar progressBar;
    TextView textView;
    private RecyclerView recyclerView;
    private DatabaseReference myref;
    /**
     * Created in onCreate and read by onBackPressed; it stays null until onCreate runs.
     */
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_notes);
        progressBar = findViewById(R.id.progressbar);
        textView = findViewById(R.id.noConnection);
        // The connectivity check runs once at start and only reveals the noConnection text; the ad
        // and database loads still go ahead.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }

        MobileAds.initialize(this, APP_ID);
        interstitialAd = new InterstitialAd(CppNotesActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.cppInter));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        // getExtras() is null when the caller sent no extras, and the next line would then throw,
        // so callers must always put "unitno"; getInt returns 0 if extras exist without that key.
        Bundle data = getIntent().getExtras();
        int unitno = data.getInt("unitno");

        // The values are exclusive, so at most one block runs. Example: unitno 2 sets "Unit Three
        // Notes" and Cpp/unit3. A value outside 0 to 7 leaves myref null and the title unset
        // before the adapter is built.
        if (unitno == 0) {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit1");
        }
        if (unitno == 1) {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit2");
        }
        if (unitno == 2) {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit3");
        }
        if (unitno == 3) {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit4");
        }
        if (unitno == 4) {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit5");
        }
        if (unitno == 5) {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit6");
        }
        if (unitno == 6) {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit7");
        }
        if (unitno == 7) {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cpp").child("/unit8");
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Row changes do not resize the RecyclerView itself, so it can skip remeasuring when items
        // update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter listens on myref, deserializes each child into Data and creates rows from
        // list_layout. BlogViewHolder is built by reflection through its (View) constructor, so it
        // must stay public static with that constructor.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(
                Data.class,
                R.layout.list_layout,
                BlogViewHolder.class,
                myref
        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                // A record whose description equals "null0" in any letter case marks an empty
                // unit: a toast is shown, this screen finishes and CppShowUnitsActivity is brought
                // forward with clear-top. Every record must have a description, since a null one
                // throws here.
                if (model.getDescription().equalsIgnoreCase("null0")) {
                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(CppNotesActivity.this, CppShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // The network is checked again on each bind. Both branches bind the same data
                    // and hide the progress bar, and the offline branch also shows noConnection.
                    // Stored text containing backslash-n (the two characters) becomes a real line
                    // break, so "a\nb" shows as two lines.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());
                        // The progress bar is looked up again and hidden when the first row binds;
                        // if the path has no children, no row binds and the bar stays visible.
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
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onBackPressed() {
        // If the interstitial finished loading, back shows it and the screen finishes only when
        // the ad is closed. The listener is set after show(), but closing is a later callback, so
        // it is still caught. With no loaded ad, back works normally.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });

        } else {
           super.onBackPressed();
        }
    }

    /**
     * Caches the title, description and image views of one list_layout row so each bind avoids
     * repeated findViewById calls.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView textView_title, textView_decription;
        ImageView imageView;
        View mView;

        public BlogViewHolder(View itemView) {
            super(itemView);

            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);

        }

        public void setTitle(String title) {
            // Concatenating with "" turns a null title into the text "null" rather than passing
            // null to setText.
            textView_title.setText("" + title);
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String url) {
            // Picasso fetches the URL in the background and scales the bitmap to 800 by 500 pixels
            // before setting it on the row's ImageView.
            Picasso.with(mView.getContext()).load(url).resize(800, 500).into(imageView);
        }
    }

    /**
     * The cast relies on onCreate having set the FirebaseRecyclerAdapter on recyclerView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
