/*
 * Shows the notes for one PHP unit as a Firebase-backed list of cards, each with a title,
 * description text and image. onCreate maps the "unitno" extra, from 0 to 7, to a child such as
 * unit3 under the Php node. It then hands that reference to a FirebaseRecyclerAdapter, which reads
 * each child as a Data object and binds it through BlogViewHolder. An entry whose description is
 * the marker value closes the screen and reopens the PHP unit list, and the adapter is cleaned up
 * in onDestroy.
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

public class PhpNotesActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private DatabaseReference myref;
    ProgressBar progressBar;
    TextView textView;
    /**
     * Holds one card's views, found once from list_layout when the row is created, so binding only
     * has to set the text and load the image.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView imageView;
        TextView textView_title,textView_decription;


        public BlogViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            textView_title = mView.findViewById(R.id.title);
            textView_decription = mView.findViewById(R.id.description);
            imageView=mView.findViewById(R.id.image);

        }

        public void setTitle(String title)
        {
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than passing null to setText.
            textView_title.setText(""+title);

        }
        public void setDescription(String description)
        {
            textView_decription.setText(description);
        }
        public void setImage(String imageurl)
        {
            // Picasso fetches the image from the URL in the background and scales it to 800 by 500
            // pixels before placing it in the card.
            Picasso.with(mView.getContext())
                    .load(imageurl)
                    .resize(800,500)
                    .into(imageView);

        }
        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra= getIntent().getExtras();
        // Value 0 selects unit1, so pos is the unit number minus one; for example, pos 2 reads
        // Php/unit3 and sets the title "Unit Three Notes".
        int pos=extra.getInt("unitno");
        if(pos==0)
        {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit1");
        }
        if(pos==1)
        {
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit2");
        }
        if(pos==2)
        {
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit3");
        }
        if(pos==3)
        {
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit4");
        }
        if(pos==4)
        {
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit5");
        }
        if(pos==5)
        {
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit6");
        }
        if(pos==6)
        {
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit7");
        }
        if(pos==7)
        {
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Php").child("/unit8");
        }
        setContentView(R.layout.activity_display_notes);

        textView=findViewById(R.id.noConnection);

        // This check runs once at creation, and populateViewHolder repeats it for every row it
        // binds.
        ConnectivityManager  connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        if(networkInfo==null || !networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }
        recyclerView = findViewById(R.id.recyclerview);
        // setHasFixedSize tells the list that its own size does not depend on the rows' content,
        // which lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter takes the model class, the row layout, the holder class and the query; it
        // listens on myref and calls populateViewHolder for each child it shows.
        FirebaseRecyclerAdapter<Data, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>
                (Data.class,R.layout.list_layout , BlogViewHolder.class, myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                // A "null0" description marks that no notes exist for the unit
                if(model.getDescription().equalsIgnoreCase("null0"))
                {
                    Toast.makeText(getApplicationContext(), "Notes not available", Toast.LENGTH_LONG).show();
                    // The notes screen closes and the PHP unit list below it is opened again.
                    finish();
                    Intent intent=new Intent(PhpNotesActivity.this,PhpShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    String description= model.getDescription();
                    // The stored text holds a backslash followed by n wherever a line break is
                    // wanted; for example, "Intro\nSyntax" stored that way is shown on two lines.
                    description=description.replace("\\n", "\n");
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // Both branches bind the row and hide the progress bar, and only the offline
                    // branch also shows the no-connection text.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(description);
                        viewHolder.setImage(model.getImage());
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(description);
                        viewHolder.setImage(model.getImage());
                        progressBar = findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter listens to the database until it is cleaned up.
        ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).cleanup();
    }
}
