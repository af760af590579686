/*
 * Shows the eight unit titles of the C programming course in a selectable list and opens
 * CProgrammingNotesActivity for the tapped unit. The tapped list position is passed unchanged as
 * the "unitno" extra, so position 0 is Unit 1 and position 7 is Unit 8. Back navigation returns to
 * the C programming menu instead of simply popping this screen.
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

public class CProgrammingShowUnitsActivity extends AppCompatActivity {
    /**
     * Array order defines the positions sent as "unitno", so reordering or inserting an entry
     * changes which unit each row opens.
     */
    String[] items={"Unit 1 : Introduction to Computer",
            "Unit 2 : Techniques of Problem SOlving ",
            "Unit 3 : Planning the Computer Program",
            "Unit 4 : Introduction to C",
            "Unit 5 : Decision Making and Looping",
            "Unit 6 : Arrays and Strings",
            "Unit 7 : Functions and Pointers",
            "Unit 8 :  Structures and Unions"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Problem Solving Using Computers Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final ListView listView=findViewById(R.id.listView);
        // simple_selectable_list_item is a platform layout with a single TextView, which
        // ArrayAdapter fills with each string.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(adapter);

        // Only position selects the unit, and the view and row id are ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branches 0 to 7 are identical: each starts the notes screen with the position as
                // "unitno", so tapping the third row sends 2.
                if(position==0){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==1){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==4){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==5){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==6){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==7){
                    Intent intent=new Intent(CProgrammingShowUnitsActivity.this,CProgrammingNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(CProgrammingShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity, and the menu is then launched with
        // CLEAR_TOP so activities above an existing menu instance in the task are closed.
        super.onBackPressed();
        Intent intent=new Intent(this,CProgrammingMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
