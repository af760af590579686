/*
 * Lists the Advance Java question papers stored under QuestionPapers/Advance in the Realtime
 * Database. A child listener receives each paper as a key, used as the file name, and a string
 * value, used as its URL, and passes the pair to the MyAdapter that the RecyclerView shows. The
 * listener is attached in onCreate and removed in onDestroy. Added children are the only events
 * that change the list.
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

public class AdvanceShowQuestionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference databaseReference;
    /**
     * Kept so that onDestroy can detach the same listener that onCreate attached.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView=findViewById(R.id.noConnection);
        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Advance");
        // The listener is registered before the adapter exists. The database delivers its events
        // later on the main thread, after onCreate has installed the adapter.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String fileName = dataSnapshot.getKey();
                String url = dataSnapshot.getValue(String.class);
             //For Checking the firebase node null or not
                if(fileName.equalsIgnoreCase("null0"))
                {
                    // A null0 key sends the user back to the menu: CLEAR_TOP removes screens above
                    // the existing menu, this screen finishes, and a toast says no papers exist.
                    Intent intent = new Intent(AdvanceShowQuestionActivity.this,AdvanceMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(AdvanceShowQuestionActivity.this.getApplicationContext(), "Question Papers not available",Toast.LENGTH_LONG).show();
                }
                else {
                    // Rows arrive one child at a time through the adapter that onCreate installed,
                    // and the first one hides the progress bar.
                    MyAdapter adapter = (MyAdapter) recyclerView.getAdapter();
                    adapter.update(fileName, url);
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }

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
        // The adapter starts from two empty lists and receives each child's key and value through
        // update.
        MyAdapter adapter = new MyAdapter(recyclerView,AdvanceShowQuestionActivity.this,new ArrayList<String>(),new ArrayList<String>());
        recyclerView.setAdapter(adapter);

        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);  //checking network connections
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        // Without a connection the noConnection message is shown, but the listener stays attached.
        if(networkInfo==null||!networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops this screen, then starts the menu with CLEAR_TOP. The menu is then the
        // screen shown, and any screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(AdvanceShowQuestionActivity.this,AdvanceMenuActivity.class);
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
