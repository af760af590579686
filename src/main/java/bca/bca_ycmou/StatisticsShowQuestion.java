/*
 * Lists the Statistics question papers stored under QuestionPapers/Statistics in Firebase, one row
 * per child, through a MyAdapter on the RecyclerView. onCreate registers a child listener, then
 * installs an empty adapter that onChildAdded fills with each child's key and string value. A
 * child keyed "null0" in any letter case means no papers and returns the user to
 * StatisticsMenuActivity. The listener is kept in a field so that onDestroy removes the one
 * registered here; back press also returns to the menu.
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

public class StatisticsShowQuestion extends AppCompatActivity {

    /**
     * Found again on each added child and hidden after the first real paper arrives.
     */
    ProgressBar progressBar;
    RecyclerView recyclerView;
    TextView textView;
    /**
     * Saved with the listener so both are available to onDestroy.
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

        // Each direct child of QuestionPapers/Statistics is one paper; its key is the label and
        // its string value is the other field passed to the adapter.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("QuestionPapers").child("Statistics");
        listener = databaseReference.
                addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot,
                                             @Nullable String s) {
                        String key=dataSnapshot.getKey();
                        String value=dataSnapshot.getValue(String.class);

                        // A "null0" child closes this screen whenever it arrives, even if rows
                        // from earlier children are already shown.
                        if(key.equalsIgnoreCase("null0")){
                            Intent intent=new Intent(StatisticsShowQuestion.this,StatisticsMenuActivity.class);
                            // CLEAR_TOP removes activities above an existing
                            // StatisticsMenuActivity, so the menu is reused rather than stacked
                            // again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            // The application context is used because this activity has already
                            // been finished.
                            Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();

                        }else{
                            ((MyAdapter)recyclerView.getAdapter()).update(key,value);
                            progressBar=findViewById(R.id.progressbar);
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

        recyclerView= findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with two empty lists; rows appear only through update calls from onChildAdded.
        MyAdapter myAdapter=new MyAdapter(recyclerView,StatisticsShowQuestion.this,
                new ArrayList<>(), new ArrayList<>());
        recyclerView.setAdapter(myAdapter);

        // The network is checked only at creation, and nothing here hides the banner if the
        // connection returns.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo == null || !networkInfo.isConnected()) {
            //not connected to the internet
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the menu is then started with CLEAR_TOP to
        // return to the existing StatisticsMenuActivity.
        super.onBackPressed();
        Intent intent=new Intent(StatisticsShowQuestion.this,StatisticsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops child callbacks from reaching this destroyed activity, including the "null0"
        // redirect to the menu.
        databaseReference.removeEventListener(listener);
    }
}
