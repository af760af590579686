/*
 * Shows the notes for one Software Engineering unit as a list bound live to Firebase. onCreate
 * reads the "unitno" extra, chooses the matching "SE" unit node and title, and gives that node to
 * a FirebaseRecyclerAdapter. The adapter calls populateViewHolder for each child to fill a
 * BlogViewHolder row with a title, text and image. A description of "null0" marks an empty unit
 * and returns the user to SEShowUnitsActivity. The adapter is cleaned up in onDestroy.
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

public class SENotesActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Node of the chosen unit. Only the branches below set it, and it must be set before the
     * adapter is created, which reads from it.
     */
    private DatabaseReference myref;
    /**
     * Looked up inside populateViewHolder at bind time rather than in onCreate.
     */
    ProgressBar progressBar;
    /**
     * The "noConnection" message, shown when offline at start or when an item is bound while
     * offline.
     */
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Zero-based position of the tapped unit; 0 to 7 map to nodes unit1 to unit8, e.g. 4
        // selects "SE/unit5" with the title "Unit Five Notes".
        int unitno = bundle.getInt("unitno");

        //changing title and connecting to database according to clicked item
        if (unitno == 0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit1");
        }
        if (unitno == 1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit2");
        }
        if (unitno == 2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit3");
        }
        if (unitno == 3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit4");
        }
        if (unitno == 4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit5");
        }
        if (unitno == 5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit6");
        }
        if (unitno == 6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit7");
        }
        if (unitno == 7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("SE").child("/unit8");
        }

        //setContent view before initializing views or recyclerview
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);
        //check for internet connectivity, if not available then show message
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is treated as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()){
            // Only the message is shown; the list below is set up whether or not there is a
            // connection.
            textView.setVisibility(View.VISIBLE);
        }

        //initiate recyclerview
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Items are laid out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //connecting to firebase ui
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(
                Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {
            // The adapter calls this for each child of myref as its row is bound; model is the
            // child mapped onto Data.
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                //checking for no unit, if no unit then display "Notes not available" message, else display content
                if (model.getDescription().equalsIgnoreCase("null0") ) {

                    // A description equal to "null0" in any case marks an empty unit: a toast is
                    // shown, this screen finishes and the unit list is started again.
                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(SENotesActivity.this,SEShowUnitsActivity.class);
                    // CLEAR_TOP removes any activities above an existing SEShowUnitsActivity in
                    // the task, so no second copy is stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else {
                    // Connectivity is checked again when each row is bound, as it may differ from
                    // the state at onCreate.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {

                        viewHolder.setTitle(model.getTitle());
                        // Each literal backslash-n pair in the stored text becomes a real line
                        // break, so a, \, n, b displays as two lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());

                        //hide progress bar on page load after content appears
                        progressBar = findViewById(R.id.progressbar);
                        // Hidden once the first item is bound; later binds repeat GONE with no
                        // visible change.
                        progressBar.setVisibility(View.GONE);

                    } else {
                        // Offline, the row is filled the same way, and the no-connection message
                        // is shown too.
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
        //setting adapter for recyclerview
        recyclerView.setAdapter(adapter);
    }


    /**
     * Holds the views of one list_layout row. The adapter is given this class and creates rows
     * itself, so it stays a public static class with a View constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mView;
        TextView textView_title, textView_decription;
        ImageView imageView;

        public BlogViewHolder(View itemView) {
            super(itemView);

            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView = mView.findViewById(R.id.image);
        }

        public void setTitle(String Title) {
            // Concatenating with "" turns a null title into the text "null".
            textView_title.setText("" + Title);
        }

        public void setDescription(String Description) {
            textView_decription.setText(Description);
        }

        public void setImage(String imageUrl) {
            // Picasso loads the image from the URL in the background, resizes it to 800 by 500
            // pixels and puts it into this row's ImageView.
            Picasso.with(mView.getContext()).load(imageUrl).resize(800,500).into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        // The cast holds because onCreate sets a FirebaseRecyclerAdapter on recyclerView.
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
