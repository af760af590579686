/*
 * Lists eight Android units and opens AndroidNotesActivity for the tapped one. The tapped list
 * position is passed unchanged as the "unitno" extra, and the notes screen maps it to its unit
 * title and database node. Back returns to AndroidMenuActivity.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class AndroidShowUnitsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_units);

        getSupportActionBar().setTitle("Android Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.listView);
        // The items field is set by its initializer when the activity object is created, before
        // onCreate runs, so it is already filled here although it is declared below.
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_selectable_list_item, items));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch sends the zero-based position itself; tapping "Unit 3 : User
                // Interface Screen Elements" at position 2 sends unitno 2, which
                // AndroidNotesActivity reads from Android/unit3.
                if(position == 0) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 1) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 2) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 3) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 4) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 5) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 6) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else if(position == 7) {
                    Intent i = new Intent(AndroidShowUnitsActivity.this,AndroidNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);

                }
                else {
                    Toast.makeText(AndroidShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Order matters: the index of each label is the unitno sent, so reordering or inserting
     * entries changes which database node a label opens, and AndroidNotesActivity handles only
     * indexes 0 to 7.
     */
    String items[] = new String[]{"Unit 1 : Introduction to Mobile Development ","Unit 2 : Introduction to Android ",
            "Unit 3 : User Interface Screen Elements ","Unit 4 : Android Development Elements"
            ,"Unit 5 : Android Terminologies and Resource Handling","Unit 6 : Android user Interface Elements",
            "Unit 7 : Data Storage and Introduction to SQLITE","Unit 8 : Providers and Receivers"};

    /**
     * super.onBackPressed finishes this screen; AndroidMenuActivity is then started with
     * CLEAR_TOP, which closes any screens above an existing instance of it in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AndroidShowUnitsActivity.this, AndroidMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
