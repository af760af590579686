/*
 * Lists IT question papers from the "QuestionPapers/IT" database node. A child event listener
 * hands each added child's key and string value to MyAdapter.update, then hides the progress bar.
 * A child keyed "null0" instead returns the user to ITMenuActivity. The listener is registered
 * before the RecyclerView and its adapter exist; this works because Firebase delivers callbacks on
 * the main thread after onCreate returns. onDestroy detaches the listener.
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

public class ITShowQuestion extends AppCompatActivity {

      RecyclerView recyclerView;
 ProgressBar progressBar;
 TextView textView;
    private DatabaseReference databaseReference;
    /**
     * Holds the instance returned by addChildEventListener so that onDestroy can remove exactly
     * this listener.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView = findViewById(R.id.noConnection);

      databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("IT");
      listener = databaseReference.addChildEventListener(new ChildEventListener() {
          @Override
          public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
              String key=dataSnapshot.getKey();
              // Each child is expected to hold a plain string, read alongside its key.
              String val=dataSnapshot.getValue(String.class);

              // A key of "null0" marks that no papers exist. The user is sent back to the IT menu
              // with CLEAR_TOP, and this screen finishes.
              if (key.equalsIgnoreCase("null0"))
              {
                  Intent intent= new Intent(ITShowQuestion.this,ITMenuActivity.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(intent);
                  finish();
                  Toast.makeText(ITShowQuestion.this.getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
              }else
                  {

                      ((MyAdapter)recyclerView.getAdapter()).update(key,val);
                      // Hidden after the first added child; later calls repeat harmlessly.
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
              // Called when the read is refused or cancelled. The progress bar is hidden and the
              // database error message is shown.
              findViewById(R.id.progressbar).setVisibility(View.GONE);
              Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
          }
      });


        recyclerView=findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with two empty lists that update fills as children arrive.
        MyAdapter adapter=new MyAdapter(recyclerView,this,new ArrayList<String>(),new ArrayList<String>());

        recyclerView.setAdapter(adapter);


        // Checked once at start. The label is only ever shown here, never hidden again.
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            textView.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onBackPressed() {
        // Same pattern as the unit lists: the default handler finishes this screen, then the IT
        // menu is brought forward without a duplicate.
        super.onBackPressed();

        Intent intent= new Intent(ITShowQuestion.this,ITMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops callbacks from reaching this activity's views after it is
        // destroyed.
        databaseReference.removeEventListener(listener);
    }
}
