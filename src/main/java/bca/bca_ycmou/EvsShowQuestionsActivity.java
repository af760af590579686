/*
 * Lists the question papers stored under the QuestionPapers/Evs node of Firebase Realtime
 * Database. onCreate registers a child listener on that node, then installs a MyAdapter built on
 * two empty lists. Each child that arrives is passed to the adapter through update(key, value),
 * and the progress bar is hidden. A child keyed "null0" instead sends the user back to
 * EvsMenuActivity. The listener is kept so onDestroy can detach it, and Back also returns to the
 * menu.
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

public class EvsShowQuestionsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference mref;
    /**
     * Holds the object returned by addChildEventListener, so onDestroy can remove exactly this
     * listener from mref and stop callbacks into a destroyed activity.
     */
    private ChildEventListener listener;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_list);

        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.noConnection);

        mref = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Evs");

        // This is registered before recyclerView is assigned below. The database delivers
        // onChildAdded asynchronously on the main thread, so by the first callback onCreate has
        // finished and the adapter exists. onChildAdded fires once for each existing child and
        // again for each later addition.
        listener = mref.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {


                String k = dataSnapshot.getKey();
                String v = dataSnapshot.getValue(String.class);

                // A "null0" entry marks that no question papers exist for this subject
                if (k.equalsIgnoreCase("null0")){

                    // The key test ignores case, so "NULL0" also matches. CLEAR_TOP removes any
                    // screens stacked above an existing EvsMenuActivity, and finish takes this
                    // list off the stack.
                    Intent i = new Intent(EvsShowQuestionsActivity.this, EvsMenuActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();

                }

                else{
                    // Fetches the MyAdapter installed in onCreate and adds this child's key and
                    // String value through update.
                    MyAdapter adapter = (MyAdapter) recyclerView.getAdapter();
                    adapter.update(k,v);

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

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Runs when the read is refused or fails: the spinner is hidden and the database's
                // error text is shown.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> files = new ArrayList<>();

        MyAdapter mAdapter=new MyAdapter(recyclerView, EvsShowQuestionsActivity.this, labels, files);
        recyclerView.setAdapter(mAdapter);

        // The result only reveals the noConnection message; the listener above stays registered
        // either way.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()){

            textView.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // super.onBackPressed has already finished this screen, so the menu is started explicitly
        // with CLEAR_TOP to make Back land on it.
        Intent intent = new Intent(this, EvsMenuActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mref.removeEventListener(listener);
    }
}
