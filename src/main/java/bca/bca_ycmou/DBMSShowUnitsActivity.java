/*
 * Shows the eight DBMS units as a selectable list. Tapping one opens DBMSNotesActivity with the
 * tapped position, counted from zero, as the "unitno" extra. That activity turns the number into a
 * database path and a title. Pressing back returns to the DBMS menu instead of only closing this
 * screen.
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

public class DBMSShowUnitsActivity extends AppCompatActivity {
    /**
     * Order matters here. Position i becomes unitno i, which DBMSNotesActivity maps to database
     * child unit i+1. Reordering or inserting titles therefore changes which notes each row opens.
     */
    String items[] = {"Unit 1 : Data files and DBMS ","Unit 2 : Introduction to DBMS ","Unit 3 : Relational data models and Relational Algebra","Unit 4 : Entity Relationship","Unit 5 : Normalizations","Unit 6 : SQL","Unit 7 : Transaction Management","Unit 8 : PL/SQL"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);

        getSupportActionBar().setTitle("Database Management System Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item,items));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The branches for positions 0 to 7 all start the same notes screen and differ
                // only in the i they pass. For example, tapping "Unit 5 : Normalizations" sends
                // unitno 4, which opens Dbms/unit5.
                if(i==0){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==1){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==2){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==3){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==4){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==5){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==6){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==7){
                    Intent intent = new Intent(DBMSShowUnitsActivity.this,DBMSNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }else
                Toast.makeText(DBMSShowUnitsActivity.this,items[i],Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. Then the DBMS menu is started with CLEAR_TOP and this
        // activity finishes, so the menu is the screen shown next.
        super.onBackPressed();
        Intent intent = new Intent(this,DBMSMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
