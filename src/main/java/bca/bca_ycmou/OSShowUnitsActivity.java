/*
 * Lists the eight Operating System units and opens OSNotesActivity for the tapped one, passing its
 * list position as the "unitno" extra. The position is zero-based, so the first item sends 0,
 * which OSNotesActivity maps to the unit1 node. The back button returns to OSMenuActivity.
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

public class OSShowUnitsActivity extends AppCompatActivity {
    /**
     * The order of these titles fixes the position sent for each unit. Reordering them changes
     * which database node each title opens.
     */
    String[] items = {
            "Unit 1 : History of The Operating Systems ",
            "Unit 2 : Operating System- Functions and Structure",
            "Unit 3 : Information Management",
            "Unit 4 : Process Management",
            "Unit 5 : Inter Process Communication",
            "Unit 6 : I/O Management and Deadlock",
            "Unit 7 : Memory Management",
            "Unit 8 : Protection and Security",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //intialize the layout with integer
        setContentView(R.layout.activity_show_units);
        //set the tittle
        getSupportActionBar().setTitle("Operating System Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //connect the view widget
        ListView listView = findViewById(R.id.listView);
        // Each string becomes one row using the platform's simple_selectable_list_item layout.
        listView.setAdapter(new ArrayAdapter(OSShowUnitsActivity.this, android.R.layout.simple_selectable_list_item, items));

        //Depending upon the selection of the list item start the next activity on the basis of the position
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The branches for positions 0 through 7 all do the same thing and pass the
                // position itself. For example, tapping "Unit 4" sends 3, which opens the unit4
                // notes.
                if (position == 0) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 1) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 3) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 4) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 5) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 6) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 7) {
                    Intent intent = new Intent(OSShowUnitsActivity.this, OSNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                } else {
                    Toast.makeText(OSShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //Go back to OSMenu Activity
    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then OSMenuActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, and this activity finishes.
        super.onBackPressed();
        Intent intent = new Intent(OSShowUnitsActivity.this,OSMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
