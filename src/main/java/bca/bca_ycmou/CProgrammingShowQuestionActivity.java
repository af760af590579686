/*
 * Lists C programming question papers from the QuestionPapers/Cprogram node of Firebase Realtime
 * Database in a RecyclerView. Each added child's key and string value go to MyAdapter.update. The
 * progress bar hides once the first child arrives or the read is cancelled. A child keyed "null0"
 * instead returns the user to CProgrammingMenuActivity. The listener is kept in a field so
 * onDestroy can detach it.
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

public class CProgrammingShowQuestionActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference databaseReference;
    /**
     * Kept because removeEventListener needs the same instance that addChildEventListener
     * returned.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.noConnection);


        databaseReference = FirebaseDatabase.getInstance().getReference().child("QuestionPapers").child("Cprogram");
        // The listener is attached before the adapter is created below, yet onChildAdded casts
        // recyclerView's adapter, so it relies on child events arriving after onCreate returns.
        listener = databaseReference
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String key = dataSnapshot.getKey();
                        String value = dataSnapshot.getValue(String.class);

                        // The key "null0", in any case, marks an empty list: the menu opens with
                        // CLEAR_TOP, this screen finishes and a toast says no papers are
                        // available.
                        if (key.equalsIgnoreCase("null0")) {
                            Intent intent = new Intent(CProgrammingShowQuestionActivity.this, CProgrammingMenuActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            // The application context lets the toast outlive this finished
                            // activity.
                            Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                        } else {
                            ((MyAdapter) recyclerView.getAdapter()).update(key, value);

                            //After displaying data remove progress bar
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
                        // A cancelled read, such as one denied by database rules, stops the
                        // spinner and shows the error's message, and rows already added stay.
                        findViewById(R.id.progressbar).setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(recyclerView, this, new ArrayList<String>(),
                new ArrayList<String>());

        recyclerView.setAdapter(adapter);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // The offline notice is only ever made visible here, so reconnecting later leaves it
        // shown.
        if (info == null || !info.isConnected())
            textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this screen, and the menu is then started with
        // CLEAR_TOP so activities above an existing menu instance are closed.
        super.onBackPressed();
        Intent intent=new Intent(this,CProgrammingMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener would keep delivering children to a destroyed activity.
        databaseReference.removeEventListener(listener);
    }
}
