/*
 * Shows the notes for one computer architecture unit, read from the Csa branch of Firebase
 * Realtime Database into a RecyclerView of title, description and image cards. The caller passes
 * the unit index as the "unitno" extra, which picks both the action bar title and the database
 * node before the layout is set. A FirebaseRecyclerAdapter keeps the list in step with that node
 * and binds each Data model into a BlogViewHolder. An interstitial ad is loaded up front and shown
 * when the user presses back, and onDestroy calls cleanup on the adapter to stop its database
 * listening.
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

public class CSANotesActivity extends AppCompatActivity {

    TextView textView;

    private DatabaseReference myref;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    InterstitialAd interstitialAd=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so an intent with extras but no "unitno"
        // opens unit one.
        int unitno = extras.getInt("unitno");
        MobileAds.initialize(this,APP_ID);
        interstitialAd=new InterstitialAd(this);
        String ad_id=getString(R.string.csaInter);
        interstitialAd.setAdUnitId(ad_id);
        AdRequest adRequest=new AdRequest.Builder().build();
        // The interstitial is requested on entry so it has time to load before the back press that
        // shows it.
        interstitialAd.loadAd(adRequest);
        // unitno must be 0 to 7. Any other value leaves myref null and sets no title. Example: 2
        // gives "Unit Three Notes" and Csa/unit3.
        if (unitno == 0) {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit1");

        }
        if (unitno == 1) {

            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit2");

        }
        if (unitno == 2) {

            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit3");

        }
        if (unitno == 3) {

            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit4");

        }
        if (unitno == 4) {

            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit5");

        }
        if (unitno == 5) {

            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit6");

        }
        if (unitno == 6) {

            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit7");

        }
        if (unitno == 7) {

            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference().child("Csa").child("/unit8");

        }
        // The layout is set only after the title is chosen, and every findViewById below depends
        // on it being in place.
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Being offline at launch only reveals the notice, and nothing here hides it again.
        if (info == null || !info.isConnected())
            textView.setVisibility(View.VISIBLE);


        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes skip re-measuring the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This FirebaseUI constructor takes the model class, row layout, view holder class and
        // query. It creates a BlogViewHolder per row and calls populateViewHolder to bind each
        // Data item read from myref.
        final FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(
                Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {

            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                // A description of "null0", in any case, marks a unit with no notes: a toast
                // shows, this screen finishes and the unit list is brought back with CLEAR_TOP.
                if (model.getDescription().equalsIgnoreCase("null0")) {
                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(CSANotesActivity.this, CSAShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Connectivity is checked again on each bind, and both branches bind the same
                    // fields, but the offline one also shows the notice.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Replaces each two-character backslash-n sequence with a real line break,
                        // so stored text "Line A\nLine B" shows as two lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());
                        //After displaying data remove progress bar
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());
                        //After displaying data remove progress bar
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        recyclerView.setAdapter(firebaseAdapter);

    }

    @Override
    public void onBackPressed() {
        // If the ad is ready it is shown, and the activity finishes only in onAdClosed, so the ad
        // stays over this screen until dismissed; otherwise back behaves normally.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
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

    /**
     * Must be public static with a public (View) constructor, because the adapter is given
     * BlogViewHolder.class and builds instances from it.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        View mView;
        TextView post_title;
        TextView post_desc;
        ImageView post_image;

        public BlogViewHolder(View v) {
            super(v);
            mView = v;
            post_title = v.findViewById(R.id.title);
            post_desc = v.findViewById(R.id.description);
            post_image = v.findViewById(R.id.image);
        }

        public void setTitle(String title) {
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            post_title.setText("" + title);
        }

        public void setDescription(String desc) {
            post_desc.setText(desc);
        }

        public void setImage(String image) {
            // Picasso fetches the URL in the background and scales the bitmap to 800 by 500 pixels
            // before setting it on the row's ImageView.
            Picasso.with(mView.getContext()).load(image).resize(800, 500).into(post_image);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
