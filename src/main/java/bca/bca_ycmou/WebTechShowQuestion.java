/*
 * Lists the web technologies question papers stored under QuestionPapers/Webtech. A child event
 * listener reads each child as a name (the key) and a URL (the string value), passes the pair to
 * the list's MyAdapter and hides the progress bar. A child named "null0" means no papers exist,
 * and the screen goes back to the web technologies menu. Back also returns to the menu with
 * CLEAR_TOP, and onDestroy removes the listener.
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

public class WebTechShowQuestion extends AppCompatActivity {

    RecyclerView recyclerView;

    ProgressBar progressBar;
    TextView textView;
    private DatabaseReference databaseReference;
    private ChildEventListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);

        getSupportActionBar().setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView = findViewById(R.id.noConnection);

        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Webtech");
        // The returned listener is kept so onDestroy can remove exactly this registration. It is
        // added before the adapter is attached below, and onChildAdded reads the adapter from
        // recyclerView, so that attachment must stay in onCreate.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                String pdfname = dataSnapshot.getKey();
                String url = dataSnapshot.getValue(String.class);

                // The key is compared ignoring case. On a match, the menu is started with
                // CLEAR_TOP and this screen finishes. The toast uses the application context
                // because the activity is finishing.
                if(pdfname.equalsIgnoreCase("null0")){

                    Intent intent = new Intent(WebTechShowQuestion.this,WebTechMenuActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    WebTechShowQuestion.this.startActivity(intent);

                    WebTechShowQuestion.this.finish();
                    Toast.makeText(WebTechShowQuestion.this.getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();

                }else{
                    // The adapter is fetched from recyclerView on each event; it is the MyAdapter
                    // set in onCreate, so the cast holds.
                    MyAdapter myAdapter = (MyAdapter) recyclerView.getAdapter();
                    myAdapter.update(pdfname, url);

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
                // If the listen is cancelled, for example when a read is denied, the spinner is
                // hidden and the database error's message is shown.
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //specify an adapter
        MyAdapter myAdapter = new MyAdapter(recyclerView, WebTechShowQuestion.this, new ArrayList<String>(),new ArrayList<String>());
        // MyAdapter starts with two empty lists and receives its entries through the update calls
        // in onChildAdded.
        recyclerView.setAdapter(myAdapter);

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // A null active network and an unconnected network both show the no-connection message.
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this,WebTechMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops child events from reaching this destroyed screen and its views.
        databaseReference.removeEventListener(listener);
    }
}
