/*
 * Lists the eight E-Commerce units and opens EcomNotesActivity for the unit that is tapped,
 * passing its list position as the int extra "unitno". EcomNotesActivity adds one to that position
 * to pick the database node, so tapping "Unit 4 : Payment Systems" at position 3 shows
 * Ecommerce/unit4. Pressing back reopens EcomMenuActivity with CLEAR_TOP.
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

public class EcomShowUnitsActivity extends AppCompatActivity
{
    /**
     * The array order sets each unit's position and therefore its "unitno". It must stay aligned
     * with the unit1 to unit8 nodes that EcomNotesActivity reads. The comma after the last entry
     * adds no element.
     */
    String [] items={
            "Unit 1 : Introduction ",
            "Unit 2 : Marketing",
            "Unit 3 : Security ",
            "Unit 4 : Payment Systems",
            "Unit 5 : Customer Relationship Management ",
            "Unit 6 : Supply Chain Management",
            "Unit 7 : Strategy",
            "Unit 8 : Mobile Commerce",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("E-Commerce Technologies Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView=findViewById(R.id.listView);
        // Each string becomes one row of the platform simple_selectable_list_item layout.
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Branches 0 to 7 are identical apart from the position they pass, so each of the
                // eight rows opens the notes screen.
                if (position==0)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    // This must match the "unitno" key that EcomNotesActivity reads with getInt.
                    // Positions above 7 would leave that activity without a database node.
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==1)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==2)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==3)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==4)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==5)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==6)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==7)
                {
                    Intent intent=new Intent(EcomShowUnitsActivity.this,EcomNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(EcomShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    @Override
    public void onBackPressed()
    {
        // The base call finishes this screen. The explicit intent then brings EcomMenuActivity to
        // the top, clearing any activities above an existing instance of it.
        super.onBackPressed();
        Intent intent=new Intent(EcomShowUnitsActivity.this,EcomMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
