/*
 * Lists the Data Structure question papers stored under QuestionPapers/Datastructure in Firebase
 * Realtime Database. onCreate first attaches a child listener and then gives the RecyclerView an
 * empty MyAdapter. Each child that arrives is passed to that adapter's update as a key and a
 * string value, and the progress bar is hidden. A child keyed "null0" instead sends the user back
 * to DataStructureMenuActivity. The listener is kept in a field so onDestroy can detach it from
 * the same reference.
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

public class DataStructureShowQuestionActivity extends AppCompatActivity
{
    TextView textView;
    ProgressBar progressBar;

    RecyclerView recyclerView;
    /**
     * The reference and the listener are kept together so onDestroy can call removeEventListener
     * with the exact pair registered here.
     */
    private DatabaseReference databaseReference;
    private ChildEventListener listener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView=findViewById(R.id.noConnection);

        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Datastructure");
        // The listener is attached before the adapter below is created. onChildAdded reads the
        // adapter back from recyclerView, so it depends on the adapter being in place by the time
        // any child is delivered.
        listener = databaseReference.addChildEventListener(new ChildEventListener()
        {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                // getValue(String.class) expects the value of each child under this node to be a
                // plain string.
                String key=dataSnapshot.getKey();
                String value=dataSnapshot.getValue(String.class);
                // The match ignores case, so a child with this marker key is treated as "no
                // papers" rather than as a paper.
                if(key.equalsIgnoreCase("null0")){
                    Intent intent = new Intent(DataStructureShowQuestionActivity.this, DataStructureMenuActivity.class);
                    // CLEAR_TOP brings an existing menu instance forward and removes the
                    // activities above it, so this screen does not stay in the back stack;
                    // finish() then ends it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                }
                else{
                    MyAdapter adapter = (MyAdapter) recyclerView.getAdapter();
                    adapter.update(key, value);
                    // The progress bar is looked up again on every added child; setting GONE more
                    // than once has no further effect.
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                } }
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                // When the read is refused, for example by database rules, the spinner is hidden
                // and the database's own error message is shown.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(recyclerView, this, new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(adapter);
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so both checks are
        // needed. The test runs only once, so the notice does not react to later connectivity
        // changes.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if(!isConnected)
        {
            textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes this activity. The intent then reopens the menu with
        // CLEAR_TOP, so the back stack ends at the menu.
        super.onBackPressed();
        Intent intent=new Intent(DataStructureShowQuestionActivity.this,DataStructureMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops further callbacks from touching the views of a destroyed
        // activity.
        databaseReference.removeEventListener(listener);
    }
}
