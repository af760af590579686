/*
 * Shows the notes for one Mathematics unit as a scrolling list of cards, each with a title,
 * description text and an image. The unitno extra picks the unit's Firebase node and the action
 * bar title. A FirebaseRecyclerAdapter then keeps the list bound to that node, mapping each child
 * to a Data model and drawing it through BlogViewHolder. A description of null0 stands for an
 * empty unit and sends the user back to the unit list. The adapter is cleaned up in onDestroy.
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

public class MathsNotesActivity extends AppCompatActivity {

    /**
     * Set by the unit branches in onCreate and read once, when the adapter is built.
     */
    private DatabaseReference myref;
    private RecyclerView recyclerView;
    TextView textView;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data=getIntent().getExtras();
        // unitno is the zero-based row index sent by MathsShowUnitsActivity, which puts this extra
        // on each launch it makes. getExtras() is therefore expected to be non-null.
        int unit=data.getInt("unitno");
        // Each index maps one step up to a node name. 0 reads Maths/unit1 with the title Unit One
        // Notes, 2 reads Maths/unit3 with Unit Three Notes, and 7 reads Maths/unit8.
        if(unit==0) {
            getSupportActionBar().setTitle("Unit One Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit1");
        }
        if(unit==1){
            getSupportActionBar().setTitle("Unit Two Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit2");
        }
        if(unit==2){
            getSupportActionBar().setTitle("Unit Three Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit3");
        }
        if(unit==3){
            getSupportActionBar().setTitle("Unit Four Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit4");
        }
        if(unit==4){
            getSupportActionBar().setTitle("Unit Five Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit5");
        }
        if(unit==5){
            getSupportActionBar().setTitle("Unit Six Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit6");
        }
        if(unit==6){
            getSupportActionBar().setTitle("Unit Seven Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit7");
        }
        if(unit==7){
            getSupportActionBar().setTitle("Unit Eight Notes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            myref= FirebaseDatabase.getInstance().getReference("Maths").child("/unit8");
        }

        setContentView(R.layout.activity_display_notes);
        textView=findViewById(R.id.noConnection);

        // The banner is shown here once at start. populateViewHolder repeats the check for every
        // row it binds.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null || !activeNetwork.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Row changes never alter the RecyclerView's own size, which lets it skip relaying out the
        // whole list when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This FirebaseUI constructor takes the model class, the row layout, the holder class and
        // the query. The adapter listens to myref, converts each child into a Data, and calls
        // populateViewHolder for each row that is shown.
        FirebaseRecyclerAdapter<Data,BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Data, BlogViewHolder>(Data.class,R.layout.list_layout,BlogViewHolder.class,myref) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Data model, int position) {
                String text=model.getDescription();

                // A unit with no notes is marked by a child whose description is null0, in any
                // case. The screen then closes, and the unit list is brought back with a toast.
                if (text.equalsIgnoreCase("null0")){
                    Toast toast=Toast.makeText(getApplicationContext(),"Notes not available",Toast.LENGTH_LONG);
                    toast.show();
                    finish();

                    Intent intent=new Intent(MathsNotesActivity.this,MathsShowUnitsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else{

                    // Both branches bind the row identically. When offline, the no-connection
                    // banner is shown as well.
                    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if(activeNetwork != null && activeNetwork.isConnected()){
                        viewHolder.setTitle(model.getTitle());
                        // Stored descriptions carry line breaks as the two characters backslash
                        // and n. replace turns each pair into a real newline, so text stored as
                        // Step1, backslash, n, Step2 shows Step1 and Step2 on separate lines.
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());
                        // The spinner is hidden as soon as any row is bound.
                        progressBar=findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                    }else {
                        viewHolder.setTitle(model.getTitle());
                        viewHolder.setDescription(model.getDescription().replace("\\n","\n"));
                        viewHolder.setImage(model.getImage());
                        progressBar=findViewById(R.id.progressbar);
                        progressBar.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
            }
            }
        };
        recyclerView.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * The adapter is given this class, not instances, and builds a holder for each inflated
     * list_layout row through the View constructor. Being a static nested class, the holder needs
     * no enclosing activity instance.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        View mView;
        TextView textView_title,textView_decription;
        ImageView imageView;
        public BlogViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
            // Views are looked up once per row here, so binding a recycled row only sets its text
            // and image.
            textView_title=mView.findViewById(R.id.title);
            textView_decription=mView.findViewById(R.id.description);
            imageView=mView.findViewById(R.id.image);
        }
        public void setTitle(String title){
            // Joining with an empty string makes a missing title show as the word null.
            textView_title.setText(""+title);
        }
        public void setDescription(String desc){
            textView_decription.setText(desc);
        }
        public void setImage(String url){
            // Picasso fetches the image from url asynchronously and resizes it to 800 by 500
            // pixels before putting it into the row's ImageView.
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
