/*
 * Lists the E-Commerce question papers kept under QuestionPapers/Ecommerce in Firebase Realtime
 * Database. onCreate registers a child listener and then attaches an empty MyAdapter to the
 * RecyclerView. Each child that arrives goes to that adapter's update as a key and a string value,
 * and the progress bar is hidden. A child keyed "null0" ends this screen and reopens
 * EcomMenuActivity. onDestroy removes the same listener from the same reference.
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

public class EcomShowQuestion extends AppCompatActivity
{
    TextView textView;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    private DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove this exact listener; without it the callbacks would keep
     * running after the activity is gone.
     */
    private ChildEventListener listener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView=findViewById(R.id.noConnection);
        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Ecommerce");
        // onChildAdded is called once for each existing child and again whenever a new child is
        // added, so the list fills in one entry at a time.
        listener = databaseReference.addChildEventListener(new ChildEventListener()
        {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String key = dataSnapshot.getKey();
                // Each child's value must be a string, because getValue(String.class) converts it
                // to one.
                String value = dataSnapshot.getValue(String.class);
                // A case-insensitive test for the marker key that means no papers are available.
                if (key.equalsIgnoreCase("null0")) {
                    Intent intent = new Intent(EcomShowQuestion.this, EcomMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                } else {
                    // The adapter is read back from recyclerView, which is assigned later in
                    // onCreate. This relies on no child being delivered before that point.
                    MyAdapter adapter = (MyAdapter) recyclerView.getAdapter();
                    adapter.update(key, value);
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {}
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Called when the read is refused, for example by database rules. The spinner is
                // hidden and the error text is shown as a long toast.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter(recyclerView, this, new ArrayList<String>(), new ArrayList<String>());
        recyclerView.setAdapter(adapter);
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network. The result is checked only
        // once, here.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if(!isConnected)
        {
          textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed()
    {
         // The base call finishes this activity. The menu is then started with CLEAR_TOP, so any
         // activities above an existing menu instance are removed.
         super.onBackPressed();
         Intent intent=new Intent(this,EcomMenuActivity.class);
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
