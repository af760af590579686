/*
 * Displays the notes for one web technologies unit from the Realtime Database. The "unitno" extra
 * picks the action bar title and a child node under "Webtech". A FirebaseRecyclerAdapter binds
 * each record at that node to a row with a title, a description and an image, and hides the
 * progress bar once a row is bound. A description of "null0" marks a unit with no notes, and the
 * screen returns to the unit list. A no-connection message appears if the device is offline at
 * start or while rows are bound, and the adapter is cleaned up in onDestroy.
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

public class WebTechNotesActivity extends AppCompatActivity {

    private DatabaseReference myref;

    private RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a launch without "unitno" shows unit
        // one. A value outside 0 to 7 matches no branch and leaves myref and the title unset.
        int unitNo = bundle.getInt("unitno");

        // The sender's zero-based list position maps to a one-based node name: unitNo 0 reads
        // Webtech/unit1, and unitNo 7 reads Webtech/unit8.
        if(unitNo==0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit1");
        }
        if(unitNo==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit2");
        }
        if(unitNo==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit3");
        }
        if(unitNo==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit4");
        }
        if(unitNo==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit5");
        }
        if(unitNo==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit6");
        }
        if(unitNo==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit7");
        }
        if(unitNo==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Webtech").child("/unit8");
        }

        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, so both a null result and
        // an unconnected network count as offline.
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        // setHasFixedSize tells the RecyclerView that adapter changes don't change its own size,
        // so it can skip relayout on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WebTechNotesActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter maps each child of myref to a Data object and binds it into a list_layout
        // row held by a BlogViewHolder. It keeps listening to myref, so later database changes
        // update the list.
        FirebaseRecyclerAdapter<Data,BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                // The description is compared ignoring case, so "NULL0" also counts. The toast
                // uses the application context because the activity finishes here. CLEAR_TOP then
                // removes the activities above an existing unit list.
                if(model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    WebTechNotesActivity.this.finish();
                    Intent intent = new Intent(WebTechNotesActivity.this,WebTechShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    WebTechNotesActivity.this.startActivity(intent);
                } else{
                    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                    // Both branches bind the row the same way; only the offline branch also shows
                    // the no-connection message.
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Stored text marks line breaks with the two characters backslash and n,
                        // and replace turns each pair into a real newline. Example: a stored
                        // "HTML\nCSS" with a literal backslash shows HTML and CSS on separate
                        // lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());

                        // The progress bar is looked up on every bind. It is hidden when the first
                        // row is bound, and later binds repeat the same call.
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);


                    } else{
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
     * Holds the views of one list_layout row. They are looked up once in the constructor, and the
     * setters write into them.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        View mView;

        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;


        public BlogViewHolder(View itemView) {
            super(itemView);

            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);
        }

        public void setTitle(String title){
            // Appending "" turns a null title into the text "null" rather than passing null to
            // setText.
            textView_title.setText(title+"");
        }
        public void setDescription(String description){
            textView_decription.setText(description);
        }

        public void setImage(String image){

            // Picasso loads the image URL asynchronously and resizes it to 800 by 500 pixels
            // before placing it in the row's image view.
            Picasso.with(mView.getContext())
                    .load(image)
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
