/*
 * Lists the eight Mathematics units and opens MathsNotesActivity for the one tapped. The fixed
 * items array feeds an ArrayAdapter on the ListView. The click listener passes the row's position
 * as the unitno extra, which the notes screen turns into a Maths/unitN node. Pressing back returns
 * to MathsMenuActivity rather than to whatever screen was below.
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

public class MathsShowUnitsActivity extends AppCompatActivity {
    /**
     * Row order matters because a row's index is the unitno sent to the notes screen: Unit 1 is 0
     * and Unit 8 is 7. Reordering entries would open another unit's notes.
     */
    String[] items={"Unit 1 : Set Theory and Number Systems ","Unit 2 : Mathematical Induction And Mathematical Logic",
    "Unit 3 : Exponents, Surds and Logarithms","Unit 4 : Permutations and Combinations",
    "Unit 5 : Relations and Functions","Unit 6 : Vectors, Matrices and Determinats",
    "Unit 7 : Linear Equations, Polynomials and Introduction to Graph Theory","Unit 8 : Mensuration"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Mathematics Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ListView listView=findViewById(R.id.listView);
        // simple_selectable_list_item is a platform layout holding a single TextView, which the
        // ArrayAdapter fills with each string in turn.
        ArrayAdapter adapter=new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch sends the zero-based position unchanged. For example, tapping Unit
                // 4 sends unitno 3, which MathsNotesActivity reads as the Maths/unit4 node with
                // the title Unit Four Notes.
                if(position==0) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==1) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==2) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==3) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==4) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }

                else if(position==5) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==6) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==7) {
                    Intent intent = new Intent(MathsShowUnitsActivity.this, MathsNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else
                    Toast.makeText(MathsShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen first. The menu is then started with
        // CLEAR_TOP, so an existing menu is reused and the screens above it are removed.
        super.onBackPressed();
        Intent intent=new Intent(this,MathsMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
