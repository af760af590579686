/*
 * Lists the C++ question papers stored under QuestionPapers/Cpp in Firebase. A child listener
 * passes each child's key and string value to MyAdapter.update, and the first arrival hides the
 * progress bar. A key of "null0" means no papers exist, so the user is sent back to
 * CppMenuActivity. The listener is detached in onDestroy, and back returns to the menu with
 * clear-top.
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

public class CppShowQuestion extends AppCompatActivity {
ProgressBar progressBar;
TextView textView;

    RecyclerView recyclerView;
    /**
     * db and listener are kept so onDestroy can detach the same listener instance that onCreate
     * attached.
     */
    private DatabaseReference db;
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.noConnection);

        db= FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Cpp");
        // The listener is attached before recyclerView is assigned. Firebase posts these callbacks
        // to the main thread, so they run after onCreate returns, when recyclerView and its
        // adapter are set.
        listener = db.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String key=dataSnapshot.getKey();
                // Each child is expected to hold a single string value, which is paired with its
                // key for the adapter.
                String value= dataSnapshot.getValue(String.class);
                // A key of "null0" in any case means no papers: the menu is brought forward with
                // clear-top and this screen finishes. The toast uses the application context, so
                // it still shows after finish.
                if(key.equalsIgnoreCase("null0")){
                    Intent intent = new Intent(CppShowQuestion.this, CppMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(),"Question Papers not available",Toast.LENGTH_LONG).show();
                }
                else{
                    ((MyAdapter) recyclerView.getAdapter()).update(key,value);
                    progressBar=findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }

            }

            // Changes, removals and moves are ignored, so the list only grows with additions while
            // this screen is open.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            // Runs when the read is refused or fails; the progress bar is hidden so it does not
            // spin forever, and the database error message is shown.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) );
        MyAdapter myAdapter = new MyAdapter(recyclerView,CppShowQuestion.this,new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(myAdapter);

        // This check only toggles the noConnection text, because the listener was already attached
        // above.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if(networkInfo == null || !networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen; CppMenuActivity is then reused through
        // clear-top instead of being stacked again.
        super.onBackPressed();
        Intent intent= new Intent(this, CppMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops further onChildAdded calls reaching a destroyed activity and its views.
        db.removeEventListener(listener);
    }
}
