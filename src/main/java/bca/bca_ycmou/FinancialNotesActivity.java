/*
 * Displays the notes for one Financial and Investment Skills unit from Firebase Realtime Database.
 * onCreate reads the "unitno" extra and maps it to a title and a Financial/unitN reference. It
 * then hands that reference to a FirebaseRecyclerAdapter, which binds each Data child into a
 * BlogViewHolder row. A row whose description is "null0" ends the screen and returns to
 * FinancialShowUnitsActivity. onDestroy cleans up the adapter so its database listener stops.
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

public class FinancialNotesActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Set by one of the unitno branches in onCreate and read only when the adapter is built, so it
     * must be assigned before that point.
     */
    private DatabaseReference myref;
    ProgressBar progressBar;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getIntent().getExtras();
        // Zero-based index: unitno 0 to 10 map to nodes unit1 to unit11, so the node number is
        // unitno + 1. For example, unitno 3 gives the title "Unit Four Notes" and the path
        // Financial/unit4.
        int unitno = b.getInt("unitno");

        if (unitno==0){

            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit1");
        }

        if (unitno==1){

            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit2");
        }

        if (unitno==2){

            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit3");
        }

        if (unitno==3){

            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit4");
        }

        if (unitno==4){

            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit5");
        }

        if (unitno==5){

            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit6");
        }

        if (unitno==6){

            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit7");
        }

        if (unitno==7){

            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit8");
        }

        if (unitno==8){

            getSupportActionBar().setTitle("Unit Nine Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit9");
        }

        if (unitno==9){

            getSupportActionBar().setTitle("Unit Ten Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit10");
        }

        if (unitno==10){

            getSupportActionBar().setTitle("Unit Eleven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            myref = FirebaseDatabase.getInstance().getReference("Financial").child("/unit11");
        }

        // The layout is set after the title and the database path are chosen; every view lookup
        // below depends on it.
        setContentView(R.layout.activity_display_notes);

        textView  = findViewById(R.id.noConnection);

        // This first check only reveals the noConnection message; the adapter is still built and
        // attached afterwards.
        ConnectivityManager connectivityManager = (ConnectivityManager) FinancialNotesActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()){

            textView.setVisibility(View.VISIBLE);

        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter takes the model class, row layout, holder class and reference. It listens to
        // myref, converts each child to Data, and calls populateViewHolder once per row as rows
        // are bound.
        final FirebaseRecyclerAdapter adapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class, myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder blogViewHolder,Data model, final int position) {

                // A "null0" description marks that no notes exist for this unit
                if (model.getDescription().equalsIgnoreCase("null0")){

                    // The toast is shown and this activity finishes. FinancialShowUnitsActivity is
                    // then started with CLEAR_TOP, so the screens above an existing units screen
                    // are removed.
                    Toast.makeText(FinancialNotesActivity.this.getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    finish();
                    Intent i = new Intent(FinancialNotesActivity.this, FinancialShowUnitsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }

                else{

                    // Connectivity is checked again for each bound row. Both branches bind the
                    // same three fields; the offline branch also keeps the noConnection message
                    // visible.
                    ConnectivityManager connectivityManager = (ConnectivityManager) FinancialNotesActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                    if (networkInfo == null || !networkInfo.isConnected()){

                        blogViewHolder.setTitle(model.getTitle());
                        // The two-character text backslash-n stored in the database becomes a real
                        // line break, so "Step 1\nStep 2" shows on two lines.
                        blogViewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        blogViewHolder.setImage(model.getImage());
                        progressBar = findViewById(R.id.progressbar);
                        // The spinner is hidden as soon as any row is bound.
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);

                    }

                    else {

                        blogViewHolder.setTitle(model.getTitle());
                        blogViewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        blogViewHolder.setImage(model.getImage());
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);


                    }
                }



            }
        };
        recyclerView.setAdapter(adapter);

    }

    /**
     * Row holder that the adapter creates from BlogViewHolder.class. It is public static with a
     * single-View constructor so it can be instantiated without an outer Activity instance.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        TextView textView_title;
        TextView textView_decription;
        ImageView imageView;
        View mView;

        public BlogViewHolder(View itemView) {

            super(itemView);
            mView = itemView;
            textView_title = itemView.findViewById(R.id.title);
            textView_decription = itemView.findViewById(R.id.description);
            imageView = itemView.findViewById(R.id.image);

        }

        public void setTitle(String title){

            // Appending an empty string turns a null title into the text "null" rather than
            // passing null to setText.
            textView_title.setText(title+"");

        }

        public void setDescription(String description){

            textView_decription.setText(description);
        }

        public void setImage(String imagepath){


            // Picasso loads the image from the given path or URL asynchronously and resizes it to
            // 800 by 500 pixels before placing it in this row's ImageView.
            Picasso.with(mView.getContext()).load(imagepath).resize(800,500).into(imageView);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
