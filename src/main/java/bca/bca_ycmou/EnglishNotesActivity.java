/*
 * Shows the English notes for one unit as a scrolling list fed live from the Firebase Realtime
 * Database. onCreate reads the integer extra "unitno", picks the matching child of the "English"
 * node and the action bar title, then builds the layout, flags a missing network connection and
 * binds a FirebaseRecyclerAdapter to that reference. The adapter fills each BlogViewHolder with a
 * title, description and image as rows arrive. A row whose description is "null0" sends the user
 * back to the units list instead. onDestroy cleans up the adapter so it stops listening once the
 * screen is gone.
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

public class EnglishNotesActivity extends AppCompatActivity {


    /**
     * Kept as a field so onDestroy can reach the adapter through it and clean it up.
     */
    private RecyclerView recyclerView;
    /**
     * Looked up inside populateViewHolder and hidden as soon as a row is bound.
     */
    ProgressBar progressBar;
    /**
     * Database node for the chosen unit. It must be set before the adapter is built, because it is
     * passed to the adapter as its query.
     */
    private DatabaseReference myref;
    /**
     * The no-connection notice; onCreate shows it when the device starts offline, and
     * populateViewHolder shows it for rows bound while offline.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Unit index sent by EnglishShowUnitsActivity, which passes the tapped list position.
        // Index n maps to child "/unit" followed by n+1, so 2 gives "/unit3" with the title "Unit
        // Three Notes".
        final int unitno = extras.getInt("unitno");
        if (unitno == 0) {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit1");
        }
        if (unitno == 1) {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit2");
        }
        if (unitno == 2) {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit3");
        }
        if (unitno == 3) {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit4");
        }
        if (unitno == 4) {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit5");
        }
        if (unitno == 5) {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit6");
        }
        if (unitno == 6) {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit7");
        }
        if (unitno == 7) {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final FirebaseDatabase database = FirebaseDatabase.getInstance();
            myref = database.getReference("English").child("/unit8");
        }

        // The layout is set only after the unit is chosen; every view looked up below comes from
        // it.
        setContentView(R.layout.activity_display_notes);
        textView = findViewById(R.id.noConnection);
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // Connectivity is checked once here, so an offline start shows the notice before any row
        // arrives.
        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that changes to its items do not change the size of the list view
        // itself, so it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EnglishNotesActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each child of myref is read into a Data object and shown in an inflated
        // R.layout.list_layout row. populateViewHolder runs for every row as the data arrives or
        // changes.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Data, BlogViewHolder>(

                        Data.class,
                        R.layout.list_layout,
                        BlogViewHolder.class,
                        myref
                ) {
                    @Override
                    protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                        // A description of "null0", in any letter case, marks a unit with no
                        // notes. The screen shows a toast, finishes, and reopens
                        // EnglishShowUnitsActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities
                        // above an existing instance of it are cleared.
                        if (model.getDescription().equalsIgnoreCase("null0")) {
                            Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                            finish();
                            Intent intent = new Intent(EnglishNotesActivity.this, EnglishShowUnitsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            // Connectivity is read again for each row. Both branches bind the same
                            // data and hide the spinner; the offline branch also shows the
                            // no-connection notice.
                            ConnectivityManager cm = (ConnectivityManager)
                                    getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isConnected()) {
                                viewHolder.setTitle(model.getTitle());
                                // Stored text holds the two characters backslash and n. Replacing
                                // them with a real line break turns "a\nb" into two lines.
                                viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                                viewHolder.setImage(model.getImage());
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

    /**
     * ViewHolder for one list_layout row. It finds the title, description and image views once in
     * the constructor, so binding a row needs no further lookups.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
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

        public void setTitle(String title) {
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            textView_title.setText("" + title);
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String url) {
            // Picasso fetches the image from the URL asynchronously and scales it to 800 by 500
            // pixels before placing it in the row.
            Picasso.with(mView.getContext()).load(url).resize(800, 500).into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
