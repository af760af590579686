/*
 * Lists the eight PD units in a ListView and opens PDNotesActivity for the unit that is tapped.
 * The unit's zero-based list position is passed as the "unitno" extra. Pressing back returns to
 * the PD menu rather than to whatever screen lies below.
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

public class PDShowUnitsActivity extends AppCompatActivity {

    /**
     * The order of this array fixes each unit's position: index 0 is Unit 1, so the number passed
     * on is one less than the unit number shown.
     */
    String items[] = {"Unit 1 : Discovery of Self and Developing the right Attitude ", "Unit 2 : Be a part of the Team ",
            "Unit 3 : Evolving Creativity and Decision Making", "Unit 4 : Stress Management", "Unit 5 : Presentation Skills and Group Discussion",
            "Unit 6 : Evolving Personal Vision Setting Goals","Unit 7 : Efficient Utilization of Time","Unit 8 : Resume Writing and Interview Skills"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Personality and Career Skills Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView = findViewById(R.id.listView);
        // The adapter shows the items in array order, so list positions run from 0 to 7, matching
        // the branches below.
        listView.setAdapter(new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch from 0 to 7 builds the same intent with the position as "unitno";
                // for example, tapping "Unit 4 : Stress Management" gives position 3 and sends
                // unitno 3.
                if(position==0) {

                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }

                else if(position==1)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==2)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==3)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==4)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==5)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==6)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if(position==7)
                {
                    Intent intent=new Intent(PDShowUnitsActivity.this,PDNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(PDShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and the PD menu is then started so that back
        // always leads there.
        super.onBackPressed();
        Intent intent = new Intent(PDShowUnitsActivity.this, PDMenuActivity.class);
        // CLEAR_TOP reuses a PD menu already below in the stack and drops the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
