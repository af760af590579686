/*
 * Lists the Operating System question papers kept under QuestionPapers/OS in the Firebase Realtime
 * Database. onCreate attaches a child listener to that node, then gives the RecyclerView an empty
 * MyAdapter. Each added child passes its key and string value to the adapter's update. A child
 * whose key is "null0" sends the user back to OSMenuActivity instead. The back button also returns
 * to OSMenuActivity, and onDestroy detaches the listener kept in the listener field.
 */
package bca.bca_ycmou;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class OSShowQuestionActivity extends AppCompatActivity {
    ProgressBar progressBar;
    TextView textView;
    //RecyclerView
    RecyclerView recyclerView;
    /**
     * Both are kept as fields so onDestroy can remove the same listener from the same reference.
     */
    private DatabaseReference databaseReference;
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //intialize the layout with integer
        setContentView(R.layout.activity_question_list);
        //set the tittle
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView = findViewById(R.id.noConnection);
        //getting the question papers of OS from the database
        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("OS");
        // The listener is attached before recyclerView is assigned below. Because onChildAdded
        // reads the adapter through recyclerView, the RecyclerView and its MyAdapter must exist
        // before the first child is delivered.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
                String key = dataSnapshot.getKey();
                String url = dataSnapshot.getValue(String.class);


                // A key of "null0", in any case, means no papers exist. The screen returns to
                // OSMenuActivity with the activities above it cleared, finishes itself, and shows
                // a toast.
                if (key.equalsIgnoreCase("null0")) {
                    Intent intent = new Intent(OSShowQuestionActivity.this, OSMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                } else {
                    //set the key in adapter to display it in the recyclerview
                    ((MyAdapter) recyclerView.getAdapter()).update(key, url);
                    // The spinner is hidden once the first paper arrives.
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Changes, removals and moves are ignored, so the list shows only what onChildAdded
            // has passed to the adapter.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // When the read fails, the spinner is hidden and the database's error message is
                // shown as a toast.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        //Setting the List to adapter to display the names
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with two empty lists. Rows come only from the update calls made in onChildAdded.
        MyAdapter adapter = new MyAdapter(recyclerView, OSShowQuestionActivity.this, new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(adapter);

        //show the no-connection message when offline
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Shown once at start when no network is connected. Nothing here hides it again.
        if(networkInfo==null||!networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

    }
    //Go back to OSMenu Activity
    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then OSMenuActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing menu.
        super.onBackPressed();
        Intent intent = new Intent(OSShowQuestionActivity.this,OSMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops database callbacks from reaching this destroyed activity.
        databaseReference.removeEventListener(listener);
    }
}
