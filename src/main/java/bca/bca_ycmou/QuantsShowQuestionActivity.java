/*
 * Lists the Quants question papers stored under "QuestionPapers/Quants" in Firebase. A
 * ChildEventListener registered in onCreate passes each child's key and string value to
 * MyAdapter.update on the RecyclerView's adapter. A child keyed "null0" means there are no papers
 * and sends the user back to QuantsMenuActivity instead. The listener is detached in onDestroy,
 * and Back also returns to the menu.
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

public class QuantsShowQuestionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView textView;
    ProgressBar progressBar;
    private DatabaseReference myref;
    /**
     * Kept so onDestroy can detach this exact listener from myref.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);

        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView = findViewById(R.id.noConnection);

        //adding data to recyclerview from firebase references
        myref = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Quants");
        // onChildAdded casts the adapter that is set further down in onCreate; this works because
        // Firebase delivers these callbacks on the main thread after onCreate has returned.
        listener = myref.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // The key and the value, read as a String, are passed together to the adapter as
                // one entry.
                String key = dataSnapshot.getKey();
                String url = dataSnapshot.getValue(String.class);

                //checking for no data available, if no data then display no data message, else add contents to recyclerview
                if(key.equalsIgnoreCase("null0")){
                    // A key of "null0" in any case marks that no papers exist: the menu is started
                    // with CLEAR_TOP, this screen finishes and a toast explains why.
                    Intent intent = new Intent(QuantsShowQuestionActivity.this,QuantsMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                }
                else {
                    ((MyAdapter) recyclerView.getAdapter()).update(key, url);

                    //hide progress bar on page load after content appears
                    progressBar = findViewById(R.id.progressbar);
                    // Hidden when the first real child arrives.
                    progressBar.setVisibility(View.GONE);

                }
            }

            // Changes, removals and moves are ignored, so only added children ever reach the
            // adapter.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a read error the spinner is hidden and the database's own message is shown as
                // a toast.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        //initiating recyclerview
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Two empty ArrayLists are passed in; entries arrive only through update calls from the
        // listener above.
        MyAdapter myAdapter = new MyAdapter(recyclerView,QuantsShowQuestionActivity.this,new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(myAdapter);

        //check for internet connectivity, if no connection then message will be displayed
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so it counts as offline.
        if(networkInfo == null || !networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super finishes this screen, the menu is started with CLEAR_TOP, removing any
        // activities above an existing menu in the task.
        Intent intent = new Intent(QuantsShowQuestionActivity.this,QuantsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops callbacks from reaching this activity after it is destroyed.
        myref.removeEventListener(listener);
    }
}
