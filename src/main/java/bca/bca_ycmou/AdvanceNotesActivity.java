/*
 * Shows the notes of one Advance Java unit as a list fed live from the Realtime Database. The
 * unitno extra picks both the action bar title and the child node under Advance. That node is
 * handed to a FirebaseRecyclerAdapter, which fills BlogViewHolder rows from Data objects. An
 * interstitial ad is loaded at start and offered when the user presses back, and the adapter's
 * database listener is released in onDestroy.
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

public class AdvanceNotesActivity extends AppCompatActivity {
    TextView textView ;
    /**
     * Node whose children become the rows. It is set from unitno in onCreate before the adapter is
     * built.
     */
    private DatabaseReference myref;
    ProgressBar progressBar;
    private RecyclerView recyclerView;
    private static final String APP_ID ="ca-app-pub-0000000000000000~0000000000";
    /**
     * Created and loaded in onCreate, then checked in onBackPressed.
     */
    InterstitialAd interstitialAd = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras= getIntent().getExtras();
        // Zero-based position chosen in the unit list: 0 selects unit1 and 7 selects unit8, so the
        // node name is the position plus one.
        int unitno=extras.getInt("unitno");
        MobileAds.initialize(this, APP_ID);

        // Loading starts here so the ad can arrive while the user reads, before back is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.advanceInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

       if(unitno==0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit1");
        }
        if(unitno==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit2");
        }
        if(unitno==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit3");
        }
        if(unitno==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit4");
        }
        if(unitno==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit5");
        }
        if(unitno==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit6");
        }
        if(unitno==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit7");
        }
        if(unitno==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Advance").child("/unit8");
        }






        setContentView(R.layout.activity_display_notes);//activity display notes layout
        textView = findViewById(R.id.noConnection);

        // A missing or disconnected network only reveals the noConnection message. The list is
        // built either way.
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();//Checking network connection
        if(networkInfo==null||!networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }


        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the list's own size does not depend on its contents, so changes from the
        // adapter do not force the whole view to be laid out again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Each child of myref is read as a Data object and bound into a BlogViewHolder made from
        // list_layout. The adapter keeps the rows in step with the node as its children change.
        FirebaseRecyclerAdapter<Data,BlogViewHolder> firebaseRecyclerAdapter = new
                FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
                    @Override
                    protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {


                        // A description of "null0" in any case marks a unit with no notes: this
                        // screen closes and the unit list below it is opened again.
                        if(model.getDescription().equalsIgnoreCase("null0")){
                            Toast.makeText(AdvanceNotesActivity.this.getApplicationContext(), "Notes not available",Toast.LENGTH_LONG).show();
                            finish();
                            Intent intent = new Intent(AdvanceNotesActivity.this,AdvanceShowUnitsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        else {

                            // Connectivity is checked again for every row bound, since it may have
                            // changed after the screen opened.
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);  //checking network connections
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected()) {
                                viewHolder.setTitle(model.getTitle());
                                String description = model.getDescription();
                                // Descriptions are stored with the two characters backslash and n
                                // marking line breaks. Replacing them makes, for example, Step
                                // one\nStep two show on two lines.
                                viewHolder.setDescription(description.replace("\\n", "\n"));

                                viewHolder.setImage(model.getImage());
                                // The first row bound hides the spinner. Later rows hide it again,
                                // which changes nothing.
                                progressBar = findViewById(R.id.progressbar);
                                progressBar.setVisibility(View.GONE);
                            }
                            else{
                                // Offline rows are bound the same way as online ones, and the
                                // noConnection message is also shown.
                                viewHolder.setTitle(model.getTitle());
                                String description = model.getDescription().replace("\\n", "\n");
                                viewHolder.setDescription(description);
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
     * Holds the views of one list_layout row. It is public and static with a View constructor so
     * the adapter can create it from BlogViewHolder.class.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder
    {
        View mView;
        TextView textView_title;

        TextView textView_decription;
        ImageView imageView;
        public BlogViewHolder(View itemView)
        {
            super(itemView);
            mView=itemView;
            textView_title=mView.findViewById(R.id.title);
            textView_decription=mView.findViewById(R.id.description);
            imageView=mView.findViewById(R.id.image);

        }
        public void setTitle(String title)
        {
            textView_title.setText(title+"");
        }
        public void setDescription(String description)
        {
            textView_decription.setText(description);
        }
        /**
         * Picasso loads the image at url in the background, scales it to 800 by 500 pixels and
         * sets it on the row's image view.
         */
        public void setImage(String url)
        {
            Picasso.with(mView.getContext()).load(url).resize(800,500).into(imageView);
        }

    }


    @Override
    public void onBackPressed() {
        // If the interstitial has finished loading, it is shown and the activity finishes only
        // when the ad is closed. Otherwise back behaves normally.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();

            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    AdvanceNotesActivity.this.finish();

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
