/*
 * Shows the eight units of the computer architecture course as a tappable list and opens
 * CSANotesActivity for the chosen one, passing the row's zero-based index in the "unitno" extra.
 * Pressing back ends this screen and brings CSAMenuActivity to the front instead of only popping
 * the task's stack.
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

public class CSAShowUnitsActivity extends AppCompatActivity {

   /**
    * Array order sets the index sent as "unitno", so reordering or inserting titles changes which
    * unit the notes screen receives for a given row.
    */
   String items[] = {
           "Unit 1 : Motherboard & Its Component Objectives",
           "Unit 2 : Storage Devices & Interfacing. Objectives",
           "Unit 3 : Display Devices & Interfacing",
           "Unit 4 : Input and Output Devices",
           "Unit 5 : Power Supplies",
           "Unit 6 : Interfaces",
           "Unit 7 : PC Troubleshooting, Maintenance and Tool",
           "Unit 8 : Overview of Parallel Processing and Pipelining Processing"};

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_show_units);
      getSupportActionBar().setTitle("Computer Architecture System Units");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      ListView listView = findViewById(R.id.listView);
      // The built-in simple_selectable_list_item layout draws each string as one row with
      // selection feedback; the row position equals the array index.
      ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item, items);
      listView.setAdapter(arrayAdapter);

      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Every branch from 0 to 7 sends the position unchanged, so tapping "Unit 3 : Display
            // Devices & Interfacing" (position 2) starts CSANotesActivity with unitno 2. Positions
            // 0 to 7 cover all eight rows; only a longer items array would reach the Toast, which
            // shows the tapped title.
            if (position == 0) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }

            else if (position == 1) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 2) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 3) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 4) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 5) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 6) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            }
            else if (position == 7) {
               Intent intent = new Intent(CSAShowUnitsActivity.this, CSANotesActivity.class);
               intent.putExtra("unitno", position);
               startActivity(intent);
            } else {
               Toast.makeText(CSAShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
            }

         }
      });

   }


   /**
    * super.onBackPressed() finishes this activity, then CSAMenuActivity is started with
    * FLAG_ACTIVITY_CLEAR_TOP, so if the menu is already in the task the activities above it are
    * cleared and that instance is reused rather than a second menu being stacked.
    */
   @Override
   public void onBackPressed() {
      super.onBackPressed();
      Intent intent = new Intent(this, CSAMenuActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
   }
}
