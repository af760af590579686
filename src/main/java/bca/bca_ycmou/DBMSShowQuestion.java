/*
 * Lists the DBMS question papers stored as key and string-value pairs under QuestionPapers/Dbms in
 * Firebase. onCreate registers a child listener that passes each added child to the MyAdapter on
 * the RecyclerView. The listener hides the progress bar once an entry arrives and returns to the
 * DBMS menu if the key "null0" appears. The listener is kept in a field so that onDestroy can
 * detach it from the same reference.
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

public class DBMSShowQuestion extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference databaseReference;
    /**
     * Keeps the exact instance added in onCreate so that onDestroy can remove it.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);

        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        textView = findViewById(R.id.noConnection);


        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Dbms");
        // The callbacks read recyclerView and cast its adapter to MyAdapter, so both must be in
        // place, as set further down in onCreate, before a child is delivered.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                // Called once for every child already stored and again for each child added later.
                // Each key and its string value become one list entry.
                String key = dataSnapshot.getKey();
                String value = dataSnapshot.getValue(String.class);

                // A key of "null0", compared without case, marks a subject with no papers. The
                // menu is started with CLEAR_TOP, this screen finishes, and a toast explains why.
                if(key.equalsIgnoreCase("null0")){
                    Intent intent = new Intent(DBMSShowQuestion.this,DBMSMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(),"Question Papers not available",Toast.LENGTH_LONG).show();

                }else {
                    ((MyAdapter)recyclerView.getAdapter()).update(key,value);
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Changes, removals and moves are not passed on to the adapter.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            // A refused read hides the progress bar and shows the error message.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with two empty lists, so entries appear only through the update calls made by the
        // listener.
        MyAdapter myAdapter = new MyAdapter(recyclerView,DBMSShowQuestion.this,new ArrayList<String>(),new ArrayList<String>());
        recyclerView.setAdapter(myAdapter);
        ConnectivityManager connectivityManager = (ConnectivityManager)   getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Shows the no-connection notice when no connected network exists at start. The listener
        // stays registered in either case.
        if(activeNetwork==null||!activeNetwork.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then starts the DBMS menu with CLEAR_TOP, which removes
        // any activities above an existing menu instance, and finishes this screen.
        super.onBackPressed();
        Intent intent = new Intent(this,DBMSMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(listener);
    }
}
