/*
 * Lists the eight Java units and opens JavaNotesActivity for the tapped row, passing the row
 * position as the unitno extra. The notes screen turns that zero-based position into the matching
 * unitN database node. Back returns to JavaMenuActivity with CLEAR_TOP and finishes this list.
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

public class JavaShowUnitsActivity extends AppCompatActivity {

    /**
     * Row labels in unit order. Position 0 is unit one, so this order must match the unit
     * numbering that JavaNotesActivity uses.
     */
    String items[] = new String[]{"Unit 1 : Evolution of Java; Variables and Naming Rules","Unit 2 : Decision Making and looping",
            "Unit 3 : Implementation of Methods","Unit 4 : Wrapper Classes, Arrays & Strings",
            "Unit 5 : String Handling and Exception Handling","Unit 6 : Package and Deferred Implementation",
            "Unit 7 : Java I/O ","Unit 8 : Thread, Generics and Collection"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("JAVA Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView = findViewById(R.id.listView);
        // simple_selectable_list_item is a platform layout with a single text view, which
        // ArrayAdapter fills with each string.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item,items));
        // Each tap starts a notes screen on top of this list, so leaving the notes screen lands
        // back here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position is passed unchanged: tapping Unit 3 at position 2 sends unitno 2,
                // which the notes screen maps to Java/unit3.
                if(i==0){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }

                else if(i==1){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==2){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==3){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==4){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==5){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==6){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }
                else if(i==7){
                    Intent intent = new Intent(JavaShowUnitsActivity.this,JavaNotesActivity.class);
                    intent.putExtra("unitno",i);
                    JavaShowUnitsActivity.this.startActivity(intent);
                }else{
                    Toast.makeText(JavaShowUnitsActivity.this,items[i],Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. The menu is then started with CLEAR_TOP, clearing
        // activities above an existing menu in the task, and this list finishes.
        super.onBackPressed();
        Intent intent = new Intent(JavaShowUnitsActivity.this, JavaMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        JavaShowUnitsActivity.this.finish();
    }
}
