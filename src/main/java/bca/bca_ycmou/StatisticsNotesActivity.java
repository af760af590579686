/*
 * Shows the notes for one Statistics unit, chosen by the "unitno" extra. onCreate maps that index
 * to a Firebase path under Statistics, then binds every child there to a list_layout row via a
 * FirebaseRecyclerAdapter that reads each child as Data. A description of "null0" marks a unit
 * with no notes and sends the user back to StatisticsShowUnitsActivity. Each bind re-checks the
 * network and shows the offline banner when there is none. onDestroy calls cleanup on the adapter
 * so it stops listening to the database.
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

public class StatisticsNotesActivity extends AppCompatActivity {

    private DatabaseReference myref;
    private RecyclerView recyclerView;
    /**
     * Looked up on each bind and hidden once any row has been filled.
     */
    ProgressBar progressBar;

    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i=getIntent();
        Bundle b=i.getExtras();
        // A missing "unitno" key reads as 0 and opens unit 1; the extras bundle itself must be
        // present.
        int unitno=b.getInt("unitno");

        // The index maps to path unitN with N = unitno + 1; for example, 2 gives "/unit3". Values
        // outside 0 to 7 leave myref null.
        if(unitno==0){
            getSupportActionBar().setTitle("Unit One Notes");
            // The title and up button are set before setContentView; every branch sets the same up
            // button.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit1");
        }
        if (unitno==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit2");
        }
        if (unitno==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit3");
        }
        if (unitno==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit4");
        }
        if (unitno==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit5");
        }
        if (unitno==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit6");
        }
        if (unitno==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit7");
        }
        if (unitno==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Statistics").child("/unit8");
        }
        // The views below exist only after this layout is set.
        setContentView(R.layout.activity_display_notes);
        textView=findViewById(R.id.noConnection);

        // This check sets the banner at start; the check in populateViewHolder can show it again
        // later.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo == null || !networkInfo.isConnected()) {
            //not connected to the internet
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This form of the adapter takes the model class, row layout, holder class and query; it
        // inflates list_layout for each child of myref and calls populateViewHolder with that
        // child read as Data.
        FirebaseRecyclerAdapter<Data,BlogViewHolder> firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,
                R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder blogViewHolder, Data data, int i) {

                // The marker is detected while a row is being bound, so the screen closes as soon
                // as the "null0" child is bound.
                if(data.getDescription().equalsIgnoreCase("null0")){

                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    // finish runs before the start below; the unit list is brought forward with
                    // CLEAR_TOP, so the user lands on that screen.
                    finish();
                    Intent intent=new Intent(StatisticsNotesActivity.this,StatisticsShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else{

                    // The network is checked again on every bind; both branches bind the same
                    // title, text and image, and the offline branch also shows the banner.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if(networkInfo != null && networkInfo.isConnected()) {
                        //connected to the internet

                        blogViewHolder.setTitle(data.getTitle());
                        // Turns the two-character sequence backslash n into a real line break; for
                        // example, stored text "Mean\nMedian" shows as two lines.
                        blogViewHolder.setDescription(data.getDescription().replace("\\n", "\n"));
                        blogViewHolder.setImage(data.getImage());
                        progressBar=findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        //not connected to the internet

                        blogViewHolder.setTitle(data.getTitle());
                        blogViewHolder.setDescription(data.getDescription().replace("\\n", "\n"));
                        blogViewHolder.setImage(data.getImage());
                        progressBar=findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        // The banner is only ever shown here; a later online bind does not hide
                        // it.
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * Holds the title, description and image views of one list_layout row, found once when the row
     * is created so binds only set values.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        View mView;
        TextView textView_title,textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemView){
            super(itemView);
            mView=itemView;

            textView_title=mView.findViewById(R.id.title);
            textView_decription=mView.findViewById(R.id.description);
            imageView=mView.findViewById(R.id.image);
        }

        public void setTitle(String title){
            // Concatenating with an empty string shows a null title as the text "null" rather than
            // failing.
            textView_title.setText(""+title);
        }

        public  void setDescription(String description){
            // Receives the description after the line-break replacement in populateViewHolder.
            textView_decription.setText(description);
        }


        public  void setImage(String url){

            // Picasso loads the image from url and resizes it to 800 by 500 pixels.
            Picasso.with(mView.getContext()).load(url)
                    .resize(800,500)
                    .into(imageView);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
