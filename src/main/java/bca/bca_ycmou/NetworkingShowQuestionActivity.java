/*
 * Lists Computer Networks question papers from QuestionPapers/Networking. Each child's key becomes
 * a row label and its string value becomes the URL that MyAdapter opens. A ChildEventListener
 * appends each added child to the adapter; a key of "null0" marks that no papers exist and sends
 * the user back to the menu. Only additions are handled, and the listener is removed in onDestroy.
 */
package bca.bca_ycmou;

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

public class NetworkingShowQuestionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView textView;
    ProgressBar progressBar;
    private DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can detach exactly this listener from databaseReference.
     */
    private ChildEventListener listener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView = findViewById(R.id.noConnection);

        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers")
                .child("Networking");
        // The adapter is only set at 498. This order relies on Firebase posting child events to
        // the main thread after onCreate returns, so the adapter is in place by the time
        // onChildAdded runs.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                final String key = dataSnapshot.getKey();
                // The child's value must be a string URL; any other type fails this conversion.
                String url = dataSnapshot.getValue(String.class);
                // Key "null0" is a marker rather than a paper. The handler returns to the existing
                // menu through CLEAR_TOP, finishes this screen and shows a toast.
                if(key.equalsIgnoreCase("null0")){
                    Intent intent = new Intent(NetworkingShowQuestionActivity.this,NetworkingMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(),"Question Papers not available",
                            Toast.LENGTH_LONG).show();
                }
                else {
                    // update appends the key and URL together, which keeps the adapter's two lists
                    // aligned.
                    MyAdapter myAdapter = (MyAdapter) recyclerView.getAdapter();
                    myAdapter.update(key, url);
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Changes, removals and moves are ignored, so the list only grows while this screen is
            // open.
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
                // If the read is refused or fails, the spinner is hidden and the database's error
                // message is shown.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyAdapter myAdapter = new MyAdapter(recyclerView,this,new ArrayList<String>(),new ArrayList<String>());
        recyclerView.setAdapter(myAdapter);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Shows the offline message when there is no connected network. Cached rows may still
        // appear.
        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity, then the menu is brought forward with everything above it
        // cleared.
        super.onBackPressed();
        Intent intent = new Intent(NetworkingShowQuestionActivity.this,NetworkingMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener so no more adds reach this activity's adapter after it is gone.
        databaseReference.removeEventListener(listener);
    }
}
