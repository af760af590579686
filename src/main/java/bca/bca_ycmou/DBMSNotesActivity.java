/*
 * Displays the notes of one DBMS unit as a scrolling list of cards, each with a title, a
 * description and an image, read live from Firebase. onCreate turns the "unitno" extra into a
 * database path and an action bar title. It then loads an interstitial ad, checks connectivity
 * once, and hands the path to a FirebaseRecyclerAdapter whose populateViewHolder fills each
 * BlogViewHolder. A description equal to the marker "null0" sends the user back to the unit list
 * instead. The ad is shown in onBackPressed, and onDestroy releases the adapter's database
 * listener.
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

public class DBMSNotesActivity extends AppCompatActivity {
    /**
     * Path of the chosen unit. It is set by one of the unitno branches below and read by the
     * adapter. It keeps its null default when no branch matches.
     */
    private DatabaseReference myref;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Requested in onCreate so that it may already be loaded by the time the user presses back.
     */
    InterstitialAd interstitialAd = null;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the starting intent to carry extras. The unit list passes its clicked position,
        // 0 to 7, under this key, and Bundle.getInt gives 0 when the key is absent.
        int unitno = getIntent().getExtras().getInt("unitno");

        MobileAds.initialize(this,APP_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.dbmsInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Each branch maps unitno to a one-based child name and title. For example, unitno 2
        // selects Dbms/unit3 and "Unit Three Notes". A value outside 0 to 7 matches no branch, so
        // no title or path is set.
        if(unitno==0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit1");
        }
        if(unitno==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit2");
        }
        if(unitno==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit3");
        }
        if(unitno==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit4");
        }
        if(unitno==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit5");
        }
        if(unitno==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit6");
        }
        if(unitno==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit7");
        }
        if(unitno==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Dbms").child("/unit8");
        }
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);
        // Checked once at start: if there is no active network, or it is not connected, the
        // no-connection notice is shown before any data arrives.
        ConnectivityManager connectivityManager = (ConnectivityManager)   getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo  activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork==null||!activeNetwork.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView= findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Binds each child under myref as a Data object into a list_layout row. populateViewHolder
        // runs each time a row is bound to its item.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                // A description of "null0", compared without case, marks a unit without notes. The
                // toast is shown, this screen finishes, and the unit list is started with
                // CLEAR_TOP, which removes activities above an existing copy of it.
                if (model.getDescription().equalsIgnoreCase("null0")){
                                             Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                                             finish();

                    Intent intent = new Intent(DBMSNotesActivity.this,DBMSShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else
                {
                ConnectivityManager connectivityManager = (ConnectivityManager)   getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo  activeNetwork = connectivityManager.getActiveNetworkInfo();

                // Both branches fill the row the same way and hide the progress bar once a row is
                // bound. The offline branch also makes the no-connection notice visible, so a row
                // bound while offline shows its content together with the notice.
                if(activeNetwork!=null&&activeNetwork.isConnected()) {
                    viewHolder.setTitle(model.getTitle());
                    // Stored text marks line breaks with the two characters backslash and n. For
                    // example, a value of Keys, backslash, n, Tables is shown on two lines, Keys
                    // and Tables.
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
        // When an ad is ready, back shows it, and the activity finishes only once the ad is
        // closed. Otherwise back behaves as normal.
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
     * Holds the title, description and image views of one list_layout row, looked up once in the
     * constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        View mView;
        TextView textView_title,textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemview){
            super(itemview);
            mView =itemview;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);
        }

        public void setTitle(String title){
            // String concatenation turns a null title into the text "null" instead of throwing.
            textView_title.setText(""+title);
        }

        public void setDescription(String description){
            textView_decription.setText(description);
        }

        public void setImage(String url){
            // Picasso fetches the image from the URL asynchronously and scales it to 800 by 500
            // pixels before placing it in the row.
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
