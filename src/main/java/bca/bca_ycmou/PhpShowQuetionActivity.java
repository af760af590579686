/*
 * Lists the PHP question papers stored under QuestionPapers/Php in the Firebase database, one row
 * per child, and returns to the PHP menu when the data holds the marker entry. A child listener
 * attached in onCreate passes each child's key and string value to the MyAdapter set on the
 * recycler view, and hides the progress bar once a row arrives. The listener is kept in a field so
 * that onDestroy can detach it.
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

public class PhpShowQuetionActivity extends AppCompatActivity {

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

        textView=findViewById(R.id.noConnection);


        databaseReference = FirebaseDatabase.getInstance().getReference("QuestionPapers").child("Php");
        // Callbacks arrive on the main thread only after onCreate returns, so recyclerView and its
        // adapter, set further down, exist by the time onChildAdded uses them.
        listener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String name = dataSnapshot.getKey();
                // The key becomes the row name and the value, read as a String, becomes the link;
                // for example, a child keyed "Paper1" gives the name "Paper1" paired with its
                // stored text.
                String link = dataSnapshot.getValue(String.class);
                // A "null0" key marks that no question papers exist
                if (name.equalsIgnoreCase("null0")) {
                    Intent intent = new Intent(PhpShowQuetionActivity.this, PhpMenuActivity.class);
                    // CLEAR_TOP brings forward an existing PHP menu that lies below this screen
                    // instead of creating another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // The application context keeps the toast valid even though this activity has
                    // just been finished.
                    Toast.makeText(getApplicationContext(), "Question Papers not available", Toast.LENGTH_LONG).show();
                } else {
                    MyAdapter mAdapter = (MyAdapter) recyclerView.getAdapter();
                    mAdapter.update(name, link);
                    // The bar is looked up again on each row and hidden once the first real row is
                    // added; later rows only repeat the call.
                    progressBar = findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {}

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {}

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {}

            // A refused read hides the progress bar and shows the error message.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                findViewById(R.id.progressbar).setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        MyAdapter adapter = new MyAdapter(recyclerView,this,names,links);
        recyclerView.setAdapter(adapter);

        // Connectivity is checked once, at creation; with no active network, or one that is not
        // connected, the no-connection text is shown while the listener stays attached.
        ConnectivityManager  connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        if(networkInfo==null || !networkInfo.isConnected()){
            textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and the PHP menu is then started with
        // CLEAR_TOP so that back lands there.
        super.onBackPressed();
        Intent intent = new Intent(PhpShowQuetionActivity.this, PhpMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops child callbacks from reaching this destroyed activity and
        // its views.
        databaseReference.removeEventListener(listener);
    }
}
