/*
 * Lists the eight PHP units in a ListView and opens PhpNotesActivity for the unit that is tapped.
 * The unit's zero-based list position is passed as the "unitno" extra. Pressing back returns to
 * the PHP menu rather than to the previous screen.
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

public class PhpShowUnitsActivity extends AppCompatActivity {

    /**
     * The order of this array fixes each unit's position: index 0 is Unit 1, and PhpNotesActivity
     * maps that 0 to the unit1 node.
     */
    String items[] = {"Unit 1 : Basics of PHP", "Unit 2 : PHP Form Handling ",
            "Unit 3 : File Handling, Session, Cookies in PHP ", "Unit 4 : Errors and Exception Handling in PHP",
            "Unit 5 : PHP MySQLi", "Unit 6 : Object Oriented Programming","Unit 7 : PHP Frameworks and Laravel","Unit 8 : Content Management System and WordPress"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("PHP Programming Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView = findViewById(R.id.listView);
        // The adapter shows the items in array order, so list positions run from 0 to 7, matching
        // the branches below.
        listView.setAdapter(new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch from 0 to 7 builds the same intent with the position as "unitno";
                // for example, tapping "Unit 5 : PHP MySQLi" gives position 4, which opens the
                // unit5 notes.
                if(position==0) {

                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }

                else if(position==1)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==2)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==3)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==4)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==5)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==6)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==7)
                {
                    Intent intent=new Intent(PhpShowUnitsActivity.this,PhpNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(PhpShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and the PHP menu is then started so that back
        // always leads there.
        super.onBackPressed();
        Intent intent = new Intent(PhpShowUnitsActivity.this, PhpMenuActivity.class);
        // CLEAR_TOP reuses a PHP menu already below in the stack and drops the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
