/*
 * Lists the English question papers stored under "QuestionPapers/English" in the Firebase Realtime
 * Database. A ChildEventListener hands each child's key (the title) and string value (a file name)
 * to MyAdapter, while onCreate also flags a missing connection. A child keyed "null0" means no
 * papers exist and returns the user to EnglishMenuActivity. The listener is kept in a field so
 * onDestroy can detach it from the same reference.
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

public class EnglishShowQuestionActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    TextView textView;
    ProgressBar progressBar;
    private DatabaseReference myRef;
    /**
     * Returned by addChildEventListener; onDestroy needs this exact instance to detach it.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView = findViewById(R.id.noConnection);
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference("QuestionPapers").child("English");
        // Firebase delivers these callbacks on the main thread after onCreate returns, so the
        // adapter set further down is already in place when onChildAdded reads it.
        listener = myRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Each child maps a key to a value: the key is the paper title and the value, read
                // as a String, is its file name.
                String title = dataSnapshot.getKey();
                String filename = dataSnapshot.getValue(String.class);
                // A "null0" key marks the empty placeholder. The menu is restarted with
                // FLAG_ACTIVITY_CLEAR_TOP, this screen finishes, and a toast explains why.
                if (title.equalsIgnoreCase("null0")) {
                    Intent intent = new Intent(EnglishShowQuestionActivity.this, EnglishMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                } else {
                    ((MyAdapter) recyclerView.getAdapter()).update(title, filename);
                    // The spinner hides on the first real paper. With no children it stays
                    // visible.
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
                // When a read is cancelled, the spinner is hidden and the database error message
                // is shown; the list keeps whatever it already held.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Both lists start empty and are handed to MyAdapter together with the RecyclerView and
        // this activity.
        ArrayList<String> titlelist = new ArrayList<>();
        ArrayList<String> filenameList = new ArrayList<>();
        MyAdapter adapter = new MyAdapter(recyclerView, this, titlelist, filenameList);
        recyclerView.setAdapter(adapter);
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen. The menu is then started with
        // FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing menu instance are cleared.
        super.onBackPressed();
        Intent intent = new Intent(this, EnglishMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(listener);
    }
}
