/*
 * Lists the eight statistics units and opens the notes screen for the one tapped. The click
 * listener sends the list position as the "unitno" extra, so position 0 stands for unit 1 and
 * position 7 for unit 8. StatisticsNotesActivity reads that number to choose what to show. Back
 * starts the statistics menu with CLEAR_TOP instead of only popping this screen.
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

public class StatisticsShowUnitsActivity extends AppCompatActivity {

    /**
     * Order matters: each entry's index is the value sent as "unitno", so reordering or inserting
     * entries changes which unit the notes screen loads. The adapter shows the strings exactly as
     * written, extra spaces included.
     */
    String[] items = {"Unit 1 : Classification Tabulation and Graphical Methods", "Unit 2 :  Measure of Central Tendency",
            "Unit 3 : Measure of Dispersion ", "Unit 4 : Moments Skewness and Kurtosis", "Unit 5 : Correlation and Regression",
            "Unit 6 : Probability", "Unit 7 : Random Variables, Special Continuous Probability Distributions",
            "Unit 8 : Test of Hypothesis, Large Sample Tests, Small Sample Tests"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Statistics Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.listView);
        // simple_selectable_list_item is a platform row layout with a single text view, which
        // ArrayAdapter fills with each string from items.
        listView.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_selectable_list_item,items));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every branch from 0 to 7 builds the same intent and differs only in the position
                // it sends. Example: tapping "Unit 3 : Measure of Dispersion " gives position 2,
                // which is sent as unitno 2.
                if(position == 0){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 1){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 2){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 3){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 4){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 5){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 6){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position == 7){
                    Intent intent = new Intent(StatisticsShowUnitsActivity.this,StatisticsNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else{
                    Toast.makeText(StatisticsShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();

                }

            }
        });
    }


    /**
     * After the default back handling, this starts StatisticsMenuActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing menu instance in the
     * task. This screen then finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this,StatisticsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
