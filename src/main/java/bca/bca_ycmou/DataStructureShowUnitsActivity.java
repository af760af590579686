/*
 * Lists the eight Data Structure units and opens DataStructureNotesActivity for the unit that is
 * tapped. The tapped list position is passed as the int extra "unitno", so the first unit sends 0
 * and the last sends 7. The notes screen reads that key to decide which unit to show. Pressing
 * back goes to DataStructureMenuActivity, not to whatever screen opened this one.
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

public class DataStructureShowUnitsActivity extends AppCompatActivity
{
    /**
     * The order of these labels fixes each row's position, and so the "unitno" value that row
     * sends. Reordering or inserting an entry shifts the number of every later unit.
     */
    String [] items={
            "Unit 1 : Introduction to Data Structure ",
            "Unit 2 : Sorting and Searching ",
            "Unit 3 : Stacks",
            "Unit 4 : Queues",
            "Unit 5 : Linked List",
            "Unit 6 : Trees",
            "Unit 7 : Graph",
            "Unit 8 : Hashing"
    };



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Data Structure using C++ Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView=findViewById(R.id.listView);
        // simple_selectable_list_item is a platform row layout with a single text view, so each
        // string becomes one row.
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Every branch from 0 to 7 builds the same intent and differs only in the position
                // it sends. For example, tapping "Unit 3 : Stacks" gives position 2 and so unitno
                // 2.
                if (position==0)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    // The key "unitno" must match the key that the notes activity reads with
                    // getInt.
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==1)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==2)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==3)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==4)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==5)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==6)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else if (position==7)
                {
                    Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureNotesActivity.class);
                    intent.putExtra("unitno",position);
                    startActivity(intent);
                }
                else
                    {
                    Toast.makeText(DataStructureShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
                }





            }
        });

    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes this screen. The explicit intent with CLEAR_TOP then puts
        // DataStructureMenuActivity on top, removing any activities above an existing instance of
        // it.
        super.onBackPressed();
        Intent intent=new Intent(DataStructureShowUnitsActivity.this,DataStructureMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
