/*
 * Shows the eight IT and E-Learning units as a list. Tapping a row opens ITNotesActivity with the
 * row's zero-based index as "unitno". Pressing back returns to ITMenuActivity and clears any
 * activities above an existing copy of it.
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

public class ITShowUnitsActivity extends AppCompatActivity {

    /**
     * ITNotesActivity has branches for unitno 0 through 7 only, one per entry here. The length and
     * order of this array and those branches must change together, because the index picks node
     * IT/unit(index+1).
     */
    String[] items= new String[]{"Unit 1 : Learning Skills ","Unit 2 : 21st Century Learning Environment ","Unit 3 : Productivity tools Part 1 ","Unit 4 : Productivity tools Part 2","Unit 5 : E-learning Skills","Unit 6 : E-learning Challenges ","Unit 7 : Security","Unit 8 : List of Resources"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("IT and E-Learning Skills Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView=findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(ITShowUnitsActivity.this,android.R.layout.simple_selectable_list_item,items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping "Unit 3 : Productivity tools Part 1" sends position 2.
                // ITNotesActivity then shows "Unit Three Notes" read from IT/unit3. Every branch
                // passes the position unchanged.
                if (position==0) {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position==1)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==2)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else if (position==3)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else if (position==4)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else if (position==5)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else if (position==6)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }

                else if (position==7)
                {
                    Intent intent= new Intent(ITShowUnitsActivity.this,ITNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }else
                {
                    // This toast shows the title at the tapped position from the items array.
                    Toast.makeText(ITShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Back always goes to the IT menu. FLAG_ACTIVITY_CLEAR_TOP reuses an existing ITMenuActivity
     * in the task instead of stacking another one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent= new Intent(this,ITMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
