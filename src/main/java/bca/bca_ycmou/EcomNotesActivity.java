/*
 * Shows the notes for one E-Commerce unit as a scrolling list of cards, each with a title,
 * description and image, read live from Firebase Realtime Database. The caller passes the unit
 * index as the int extra "unitno". onCreate maps it to a screen title and to the child node
 * Ecommerce/unitN, then gives that reference to a FirebaseRecyclerAdapter that fills
 * BlogViewHolder rows from Data objects. A row whose description is "null0" means the unit has no
 * notes and sends the user back to EcomShowUnitsActivity. onDestroy cleans up the adapter so it
 * stops listening.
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

public class EcomNotesActivity extends AppCompatActivity
{
    private RecyclerView recyclerView;
    /**
     * The database node for the chosen unit. It is set only by the unitno branches below and read
     * once, when the adapter is built.
     */
    private DatabaseReference myref;
    ProgressBar progressBar;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getExtras is read without a null check, so this activity must be started with the
        // "unitno" extra, as EcomShowUnitsActivity does.
        Bundle b=getIntent().getExtras();
        int unitno=b.getInt("unitno");

        // The index starts at 0 while the node names start at 1: unitno 0 reads Ecommerce/unit1
        // and unitno 7 reads Ecommerce/unit8. A value outside 0 to 7 matches no branch, which
        // leaves myref null.
        if (unitno==0)
        {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit1");
        }

        if (unitno==1)
        {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit2");
        }
        if (unitno==2)
        {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit3");
        }
        if (unitno==3)
        {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit4");
        }
        if (unitno==4)
        {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit5");
        }
        if (unitno==5)
        {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit6");
        }
        if (unitno==6)
        {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit7");
        }
        if (unitno==7)
        {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Ecommerce").child("/unit8");
        }
        // The layout is set only after the branches, so views such as noConnection and
        // recyclerview can be looked up only from this point on.
        setContentView(R.layout.activity_display_notes);
        textView=findViewById(R.id.noConnection);
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means the device is offline. This one-time check shows the notice
        // before any data arrives.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if(!isConnected)
        {
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // can skip a full relayout on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(EcomNotesActivity.this));
        // The adapter maps each child of myref to a Data object and inflates list_layout for it
        // through BlogViewHolder.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(

                Data.class,
                R.layout.list_layout,  // item layout
                BlogViewHolder.class,
                myref
        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder blogViewHolder, Data data, int position)
            {
                String description=data.getDescription();
                // A child whose description equals "null0", ignoring case, marks a unit without
                // notes. The activity then finishes and reopens the units list with CLEAR_TOP,
                // which removes the screens above an existing instance of it.
                if(description.equalsIgnoreCase("null0")){
                    Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent(EcomNotesActivity.this, EcomShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else
                    {
                    // Connectivity is checked again for every row that is bound, so rows bound
                    // while offline also show the notice. Both branches bind the same fields and
                    // hide the progress bar.
                    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                        if(isConnected)
                        {
                        blogViewHolder.setTitle(data.getTitle());
                        // Stored descriptions hold a backslash followed by n where a line break
                        // belongs. replace turns each such two-character pair into a real newline,
                        // so "Intro\nScope" stored that way shows on two lines.
                        blogViewHolder.setDescription(data.getDescription().replace("\\n", "\n"));
                        blogViewHolder.setImage(data.getImage());
                            progressBar= findViewById(R.id.progressbar);
                            progressBar.setVisibility(View.GONE);

                    }
                        else
                    {
                        blogViewHolder.setTitle(data.getTitle());
                        blogViewHolder.setDescription(data.getDescription().replace("\\n", "\n"));
                        blogViewHolder.setImage(data.getImage());
                        progressBar= findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);

                    }
                }
            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }
    /**
     * Holds the views of one list_layout row. Its setters are called from populateViewHolder for
     * each item that is bound.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder

    {
        /**
         * The root view of the row, kept so setImage can get a Context for Picasso.
         */
        View mView;
        TextView textView_title,textView_decription;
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
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            textView_title.setText(title+"");
        }

        public void setDescription(String description)
        {
            textView_decription.setText(description);
        }
        public void setImage(String url)
        {
            // Picasso loads the image URL asynchronously and resizes the bitmap to 800 by 500
            // pixels before placing it in the image view.
            Picasso.with(mView.getContext()).load(url).resize(800,500).
                    into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        // The cast below assumes that recyclerView still holds the FirebaseRecyclerAdapter set in
        // onCreate.
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
