/*
 * Lists the eight Software Engineering units and opens SENotesActivity for the tapped one, passing
 * its zero-based list position as the "unitno" extra. Back press returns to SEMenuActivity with
 * CLEAR_TOP rather than plain popping. Labels are fixed in the items array, so the order of that
 * array sets which number each unit sends.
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

public class SEShowUnitsActivity extends AppCompatActivity {
    /**
     * Array order is the contract with the notes screen: index 0 is Unit 1, so a unit's number is
     * its index plus one.
     */
    String[] items = {"Unit 1 : Software Engineering and Models ", "Unit 2 : Requirement Analysis",
            "Unit 3 : Software Design", "Unit 4 : Coding, structured programming, programming practices",
            "Unit 5 : Software Testing and Maintenance", "Unit 6 : Quality Assurance",
            "Unit 7 : Software Configuration Management", "Unit 8 : Latest trends in Software Engineering"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Software Engineering Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ListView listView = findViewById(R.id.listView);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SEShowUnitsActivity.this,
                android.R.layout.simple_selectable_list_item, items);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch from 0 to 7 does the same thing; for example, tapping "Unit 3 :
                // Software Design" gives position 2 and starts SENotesActivity with unitno 2.
                if(position==0){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    // The extra carries the zero-based position, not the unit number shown in the
                    // label.
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==1){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==4){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==5){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==6){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==7){
                    Intent intent=new Intent(SEShowUnitsActivity.this,SENotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else{
                    // Shows the tapped label as a short message for any position not matched
                    // above.
                    Toast.makeText(SEShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the menu is then started with CLEAR_TOP so the
        // user returns to an existing SEMenuActivity.
        super.onBackPressed();
        Intent intent=new Intent(SEShowUnitsActivity.this,SEMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
