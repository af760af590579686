/*
 * Lists Android question papers read from the Firebase node QuestionPapers/Android, where each
 * child's key is the paper title and its value a URL string. A ChildEventListener passes each
 * added child to MyAdapter.update and hides the progress bar once papers arrive. A key of "null0"
 * means no papers and returns the user to AndroidMenuActivity. The listener is kept with its
 * reference so onDestroy can detach it.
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

public class AndroidShowQuestionActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_list);

        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.noConnection);

        mRef = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Android");

        // The listener is attached before the adapter is set below; Firebase delivers callbacks on
        // the main thread, after onCreate returns, so the adapter cast in onChildAdded finds it in
        // place.
        listener = mRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String title = dataSnapshot.getKey();
                String url = dataSnapshot.getValue(String.class);
                // The match ignores case, so "NULL0" also triggers the return to the menu with
                // CLEAR_TOP.
                if (title.equalsIgnoreCase("null0")) {
                    Intent i = new Intent(AndroidShowQuestionActivity.this, AndroidMenuActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                } else {
                    ((MyAdapter) recyclerView.getAdapter()).update(title, url);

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

            // A refused or failed read ends the listener; the spinner is hidden and the database
            // error message is shown instead.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with two empty lists, which update fills as the listener reports papers.
        MyAdapter adapter = new MyAdapter(recyclerView,this, new ArrayList<String>(), new ArrayList<String>());

        recyclerView.setAdapter(adapter);


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference mRef;
    private ChildEventListener listener;

    /**
     * super.onBackPressed finishes this screen; the menu is then started with CLEAR_TOP, which
     * closes any screens above an existing menu in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AndroidShowQuestionActivity.this, AndroidMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needs the same listener object that addChildEventListener returned; without removal it
        // would keep receiving callbacks after the screen is gone.
        mRef.removeEventListener(listener);
    }
}
