/*
 * Lists the Java question papers stored under QuestionPapers/Java in Firebase. A child listener
 * added in onCreate passes each child's key and string value to MyAdapter.update and hides the
 * progress bar; a child keyed null0 instead sends the user back to JavaMenuActivity. The listener
 * is kept in a field so onDestroy can remove it, and back always returns to the menu with
 * CLEAR_TOP.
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

public class JavaShowQuestionActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference databaseReference;
    /**
     * Return value of addChildEventListener, kept so onDestroy detaches the same listener.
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
                .child("Java");
        // The listener is attached before recyclerView is assigned below, yet onChildAdded casts
        // its adapter, so the adapter must be installed before any child event is handled.
        listener = databaseReference
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                        String key = dataSnapshot.getKey();
                        // Each child's value is read as a String and goes to the adapter together
                        // with its key.
                        String value = dataSnapshot.getValue(String.class);
                        // A key equal to null0, in any case, marks that no papers exist. The
                        // screen returns to the menu with CLEAR_TOP, finishes, and then shows the
                        // toast.
                        if (key.equalsIgnoreCase("null0")) {

                            Intent intent = new Intent(JavaShowQuestionActivity.this, JavaMenuActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            JavaShowQuestionActivity.this.finish();

                            Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();

                        } else {

                            ((MyAdapter) recyclerView.getAdapter()).update(key, value);

                            progressBar = findViewById(R.id.progressbar);
                            progressBar.setVisibility(View.GONE);
                        }

                    }

                    // Changes, removals and moves are ignored, so only added children ever reach
                    // the adapter.
                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        findViewById(R.id.progressbar).setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(recyclerView, JavaShowQuestionActivity.this,
                new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(adapter);

        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // When offline only the notice is shown; the listener stays attached.
        if (networkInfo == null || !networkInfo.isConnected()) {

            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(JavaShowQuestionActivity.this, JavaMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        JavaShowQuestionActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addChildEventListener in onCreate; without it the listener would go on
        // receiving events after the screen is gone.
        databaseReference.removeEventListener(listener);
    }
}
