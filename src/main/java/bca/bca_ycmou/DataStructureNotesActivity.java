/*
 * Displays the notes of one data structures unit as a list of title, description and image cards
 * bound live from the Firebase path Datastructure/unitN. onCreate derives N and the action bar
 * title from the "unitno" extra and requests an interstitial ad. It then flags a missing network
 * once and attaches a FirebaseRecyclerAdapter that fills a BlogViewHolder for each child. The
 * marker description "null0" returns the user to the unit list. Back shows the ad if it is ready,
 * and onDestroy cleans up the adapter so that it stops listening.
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

public class DataStructureNotesActivity extends AppCompatActivity {
    /**
     * Set by the unitno branches and passed to the adapter as its query. It stays null if unitno
     * is outside 0 to 7.
     */
    private DatabaseReference myref;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    /**
     * Created and loaded in onCreate, then checked and shown in onBackPressed.
     */
    InterstitialAd interstitialAd = null;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras must not be null, so the starting intent has to carry at least one extra. A
        // missing "unitno" key reads as 0, which selects unit one.
        int unitno = getIntent().getExtras().getInt("unitno");


        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.dsInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Each unitno selects child unit(unitno+1) and the matching title. For example, unitno 5
        // selects Datastructure/unit6 with "Unit Six Notes".
        if(unitno==0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit1");
        }
        if(unitno==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit2");
        }
        if(unitno==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit3");

        }
        if(unitno==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit4");
        }
        if(unitno==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit5");
        }
        if(unitno==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit6");
        }
        if(unitno==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit7");
        }
        if(unitno==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Datastructure").child("/unit8");
        }
        setContentView(R.layout.activity_display_notes);
        textView = findViewById(R.id.noConnection);

        // A single check at start: when there is no active network, or it is not connected, the
        // no-connection notice becomes visible.
        ConnectivityManager connectivityManager = (ConnectivityManager)   getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo  activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork==null||!activeNetwork.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView= findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each child under myref is read as a Data object and bound into a list_layout row through
        // populateViewHolder.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                // "null0" in the description, compared without case, means the unit has no notes.
                // The screen shows a toast, finishes, and restarts the unit list with CLEAR_TOP so
                // that activities above an existing copy are cleared.
                if (model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(DataStructureNotesActivity.this,DataStructureShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager)   getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo  activeNetwork = connectivityManager.getActiveNetworkInfo();
                    // Connectivity is checked again for every bound row. Either way the row gets
                    // its title, text and image and the progress bar is hidden. Offline, the
                    // no-connection notice is also shown alongside the content.
                    if(activeNetwork!=null&&activeNetwork.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // The literal two-character sequence backslash and n in the stored text
                        // becomes a real line break. For example, Stack, backslash, n, Queue
                        // displays as two lines.
                        String str = model.getDescription().replace("\\n", "\n");
                        viewHolder.setDescription(str);
                        viewHolder.setImage(model.getImage());

                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    }
                    else{
                        viewHolder.setTitle(model.getTitle());
                        String str = model.getDescription().replace("\\n", "\n");
                        viewHolder.setDescription(str);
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
    @Override
    public void onBackPressed(){
        // Finishing is deferred to onAdClosed, so the user returns only after dismissing the ad.
        // Without a loaded ad, the default back behaviour runs.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    super.onAdClosed();
                    finish();
                }
            });
        }else {
            super.onBackPressed();
        }

    }

    /**
     * Caches the three views of a list_layout row, found once when the holder is created.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        View mView;
        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;


        public BlogViewHolder(View itemview){
            super(itemview);
            mView =itemview;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);
        }

        public void setTitle(String title){
            // Prefixing an empty string means a null title is displayed as the text "null".
            textView_title.setText(""+title);
        }

        public void setDescription(String description){
            textView_decription.setText(description);
        }

        public void setImage(String url){
            // Loads the image at the URL asynchronously with Picasso, resized to 800 by 500
            // pixels, into the row's ImageView.
            Picasso.with(mView.getContext()).load(url).resize(800,500).into(imageView);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
