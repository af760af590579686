/*
 * Shows the Mathematics question papers stored under QuestionPapers/Maths in the Firebase Realtime
 * Database as a list. onCreate attaches a child listener to that node and then installs a
 * MyAdapter on the RecyclerView. Each child that arrives is passed to the adapter as its key and
 * string value, and the first one hides the progress bar. A child keyed null0 instead returns the
 * user to MathsMenuActivity. onDestroy detaches the listener that onCreate attached, so the two
 * calls must stay paired.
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

public class MathsShowQuestionActivity extends AppCompatActivity{
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView textView;
    /**
     * Kept together with listener so onDestroy can remove the very listener onCreate added, from
     * the same node.
     */
    private DatabaseReference databaseReference;
    private ChildEventListener listener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView=findViewById(R.id.noConnection);

        databaseReference= FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Maths");
        // Firebase delivers these callbacks on the main thread after onCreate returns, so
        // recyclerView and its adapter, assigned below, already exist when onChildAdded casts the
        // adapter.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String name=dataSnapshot.getKey();
                // The key becomes the entry's name and the child's value, read as a String,
                // becomes its link.
                String link=dataSnapshot.getValue(String.class);

                // A child whose key is null0, in any letter case, means no papers exist. The
                // activity finishes, the menu is brought back with the screens above it cleared,
                // and a toast explains why.
                if(name.equalsIgnoreCase("null0")){
                    Intent intent=new Intent( MathsShowQuestionActivity.this,MathsMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                    Toast toast=Toast.makeText(getApplicationContext(),"Question Papers not available",Toast.LENGTH_LONG);
                    toast.show();
                }else {
                    ((MyAdapter) recyclerView.getAdapter()).update(name, link);
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }

            }

            // Changes, removals and moves are ignored, so the list keeps children as first added
            // until the screen is opened again.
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
                // On a failed or denied read the spinner stops and the database's own error
                // message is shown.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        recyclerView=findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter=new MyAdapter(recyclerView,MathsShowQuestionActivity.this,new ArrayList<String>(),new ArrayList<String>());
        recyclerView.setAdapter(adapter);

        // Connectivity is checked once, at creation. The banner only warns; the listener is
        // attached regardless.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null || !activeNetwork.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this screen. The menu is then started with
        // CLEAR_TOP, so an existing menu instance is reused and anything above it is dropped.
        super.onBackPressed();
        Intent intent=new Intent(this,MathsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener would keep receiving children and touching the views of a
        // destroyed activity.
        databaseReference.removeEventListener(listener);
    }
}
