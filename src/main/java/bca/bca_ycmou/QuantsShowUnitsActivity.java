/*
 * Lists the eight Quants units and opens QuantsNotesActivity for the tapped one, passing its
 * zero-based position as the "unitno" extra. Back returns to QuantsMenuActivity with CLEAR_TOP.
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

public class QuantsShowUnitsActivity extends AppCompatActivity {

    /**
     * Row labels in display order. A row's index is the unitno that the notes screen maps to node
     * unit(index + 1), so reordering this array changes which notes each row opens.
     */
    String items[] = {
            "Unit 1 : Number System-Basics ",
            "Unit 2 : Averages and Problems on Ages",
            "Unit 3 : Percentages, Profit and Loss ",
            "Unit 4 : Ratio and Proportion, Mixture and Allegations, Partnership",
            "Unit 5 : Simple Interest and Compound Interest",
            "Unit 6 : Time and Work",
            "Unit 7 : Time Speed and Distance",
            "Unit 8 : Permutations and Combinations, Probability"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);

        getSupportActionBar().setTitle("Quantitative Aptitude Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //adding items to listview
        ListView listView = findViewById(R.id.listView);
        // simple_selectable_list_item is a platform layout that shows each string as a single
        // selectable text row.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each branch from 0 to 7 does the same thing and sends the position itself; e.g.
                // tapping "Unit 3 : Percentages, Profit and Loss" gives i = 2, which opens the
                // "unit3" notes.
                if (i==0){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    // The key "unitno" must match the key QuantsNotesActivity reads with getInt.
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==1){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==2){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==3){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==4){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==5){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==6){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i==7){
                    Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(QuantsShowUnitsActivity.this, items[i], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the menu is then started with CLEAR_TOP, so activities above
        // an existing menu in the task are removed.
        super.onBackPressed();
        Intent intent = new Intent(QuantsShowUnitsActivity.this,QuantsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
