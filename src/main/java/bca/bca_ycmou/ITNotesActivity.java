/*
 * Shows the notes for one IT unit, read from Firebase Realtime Database. The zero-based "unitno"
 * extra from ITShowUnitsActivity selects both the action bar title and the node "IT/unitN", where
 * N is unitno plus one. A FirebaseRecyclerAdapter then listens to that node, turns each child into
 * a Data object and binds it through BlogViewHolder. A "no connection" label appears if the device
 * is offline at start or when a row binds offline. A record whose description is "null0" sends the
 * user back to the unit list. onDestroy stops the adapter's listening.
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

public class ITNotesActivity extends AppCompatActivity {


    private RecyclerView recyclerView;
    /**
     * Assigned only by the unitno branches 0 through 7, and then used as the adapter's query.
     */
    private DatabaseReference myref;
    /**
     * Looked up lazily inside populateViewHolder, then hidden once rows start binding.
     */
    ProgressBar progressBar;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, which selects unit one.
        int unitno = bundle.getInt("unitno");


        // The mapping is offset by one. For example, unitno 3 gives the title "Unit Four Notes"
        // and the node IT/unit4.
        if (unitno == 0) {

            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit1");

        }

        if (unitno == 1) {

            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit2");
        }

        if (unitno == 2) {

            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit3");
        }

        if (unitno == 3) {

            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit4");
        }

        if (unitno == 4) {

            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit5");

        }

        if (unitno == 5) {

            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit6");
        }

        if (unitno == 6) {

            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit7");
        }

        if (unitno == 7) {

            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("IT").child("/unit8");
        }

        // The layout is inflated only after a node has been chosen, and the label and list are
        // looked up from it.
        setContentView(R.layout.activity_display_notes);
        textView = findViewById(R.id.noConnection);

        // This check runs once. It can show the label but never hides it again if the connection
        // comes back.
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }


        recyclerView = findViewById(R.id.recyclerview);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This FirebaseUI constructor takes a model class, a row layout, a holder class and a
        // query. The adapter builds a BlogViewHolder from its class for each row and calls
        // populateViewHolder with each deserialised child.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {


            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {


                // "null0" in a description marks missing notes. The check runs for every bound
                // row, so one such record anywhere under the node closes this screen.
                if (model.getDescription().equalsIgnoreCase("null0")) {

                    Toast.makeText(ITNotesActivity.this.getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    finish();
                    // The unit list is reopened with CLEAR_TOP, so an existing ITShowUnitsActivity
                    // in the task is reused rather than stacked again.
                    Intent intent = new Intent(ITNotesActivity.this, ITShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                } else {

                    // Connectivity is checked again on every bind. Both branches bind the same
                    // data; only the offline branch also shows the label.
                    NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {

                        viewHolder.setTitle(model.getTitle());
                        // Turns the two-character sequence backslash-n stored in the text into
                        // real line breaks. For example, "a\nb" as stored becomes two lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());
                        // Repeating this on later rows has no further effect once the bar is
                        // already gone.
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
     * Kept static and with a public constructor taking a View, because the adapter builds holders
     * from the class rather than through this activity.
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

            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            textView_title.setText(title + "");
        }


        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String image) {

            // Picasso fetches the image asynchronously and resizes it to 800 by 500 pixels before
            // setting it on this row's ImageView.
            Picasso.with(mView.getContext())
                    .load(image)
                    .resize(800, 500)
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
