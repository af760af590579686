/*
 * Shows one unit of C programming notes, read live from the Firebase database node Cprogram/unitN.
 * onCreate turns the "unitno" extra into a title and a reference, inflates the layout, and flags a
 * missing connection. It then binds a FirebaseRecyclerAdapter that builds rows from Data objects
 * through BlogViewHolder. A description of "null0" marks a unit with no notes and returns the user
 * to CProgrammingShowUnitsActivity, and onDestroy stops the adapter's database listening. Unlike
 * the Android notes screen, this one shows no ad and uses the default back behavior.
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

public class CProgrammingNotesActivity extends AppCompatActivity {

    private DatabaseReference myref;

    ProgressBar progressBar;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the starting intent's extras; the unit list puts the tapped position here.
        int unitno = getIntent().getExtras().getInt("unitno");

        // The zero-based unitno maps to a one-based node, so 0 reads "/unit1" and 7 reads
        // "/unit8". The title follows the same index.
        if(unitno == 0){
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit1");
        }
        if(unitno == 1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit2");
        }
        if(unitno == 2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit3");
        }
        if(unitno == 3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit4");
        }
        if(unitno == 4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit5");
        }
        if(unitno == 5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit6");
        }
        if(unitno == 6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit7");
        }
        if(unitno == 7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref = FirebaseDatabase.getInstance().getReference("Cprogram").child("/unit8");
        }

        // The layout is set only after the unit branches, so every findViewById below runs against
        // the inflated notes layout.
        setContentView(R.layout.activity_display_notes);

        textView = findViewById(R.id.noConnection);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no default network, so that case and an unconnected
        // network both show the no-connection text.
        if (networkInfo == null || !networkInfo.isConnected() ) {

            textView.setVisibility(View.VISIBLE);

        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // myref must already point at the chosen unit here, because the adapter reads from the
        // reference it is given; each child becomes a Data object passed to populateViewHolder.
        FirebaseRecyclerAdapter<Data,BlogViewHolder> adapter= new FirebaseRecyclerAdapter<Data, BlogViewHolder>( Data.class, R.layout.list_layout, BlogViewHolder.class, myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {

                // Case-insensitive check: a description of "null0" or "NULL0" shows a toast,
                // closes this screen and brings the unit list forward with CLEAR_TOP.
                if(model.getDescription().equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();

                    Intent i = new Intent(CProgrammingNotesActivity.this, CProgrammingShowUnitsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }else {

                    // Rechecked for each row, so a connection lost after onCreate still reveals
                    // the no-connection text; both branches bind identical content.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        // Stored text uses the two characters backslash and n for line breaks; a
                        // stored "x", backslash, "n", "y" is shown as "x" on one line and "y" on
                        // the next.
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());

                        // Hides the spinner as soon as any row is bound; later rows repeat this
                        // with no visible change.
                        progressBar = findViewById(R.id.progressbar);

                        progressBar.setVisibility(View.GONE);
                    } else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n", "\n"));
                        viewHolder.setImage(model.getImage());

                        progressBar = findViewById(R.id.progressbar);

                        progressBar.setVisibility(View.GONE);


                        // Offline rows still bind from data the client already holds, so the notes
                        // and the notice can appear together.
                        textView.setVisibility(View.VISIBLE);
                    }
                }


            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Kept as a field so onDestroy can reach the adapter for cleanup.
     */
    private RecyclerView recyclerView;

    /**
     * One row of list_layout: its title, description and image views are looked up once in the
     * constructor and filled by the three setters from populateViewHolder.
     */
    public static class  BlogViewHolder extends RecyclerView.ViewHolder
    {

        View mView;
        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;

        public  BlogViewHolder(View itemView){
            super(itemView);

            mView = itemView;

            textView_title = itemView.findViewById(R.id.title);
            textView_decription = itemView.findViewById(R.id.description);
            imageView = itemView.findViewById(R.id.image);

        }

        public void setTitle(String title) {
            // With a null title the concatenation shows the text "null"; a non-null title is shown
            // unchanged.
            textView_title.setText(title+"");
        }

        public void setDescription(String description) {
            textView_decription.setText(description);
        }

        public void setImage(String url) {


            // Picasso loads the URL in the background and scales the result to 800 by 500 pixels
            // before setting it on the image view.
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
