/*
 * Lists the eight Advance Java units and opens the notes screen for the one tapped. The tapped
 * position is sent unchanged as the unitno extra, which AdvanceNotesActivity maps to a title and a
 * database node, so the order of the items must match that mapping. Back returns to the subject
 * menu rather than to whichever screen started this one.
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

import com.google.firebase.database.DatabaseReference;

public class AdvanceShowUnitsActivity extends AppCompatActivity {
    private DatabaseReference myRef;
    /**
     * Row labels in display order. Position 0 is unit 1, so inserting or reordering an entry would
     * send the wrong unitno to the notes screen.
     */
    String items[] = { "Unit 1 : JDBC", "Unit 2 : Servlet ",
            "Unit 3 : JSP","Unit 4 : Hibernate","Unit 5 : Spring Core","Unit 6 : Spring MVC","Unit 7 : Java Mail","Unit 8 : Java with JSON" };
     @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_show_units);
         getSupportActionBar().setTitle("Advance Java Units ");
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);

         ListView listView = findViewById(R.id.listView);

         // simple_selectable_list_item gives each row one text view with a pressed highlight.
         ArrayAdapter items_list = new ArrayAdapter(this, android.R.layout.simple_selectable_list_item, items);

         listView.setAdapter(items_list);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every branch sends the row position, 0 to 7, as unitno. For example, tapping
                // Unit 4 : Hibernate sends 3, which the notes screen maps to unit4.
                if (i == 0) {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if (i == 1) {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);

                }
                else if (i == 2) {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);

                }
                else if (i == 3) {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==4)
                {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==5)
                {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==6)
                {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==7)
                {
                    Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else
                    {
                    Toast.makeText(AdvanceShowUnitsActivity.this, items[i], Toast.LENGTH_SHORT).show();
                }
            }


        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first. The menu is then started with CLEAR_TOP,
        // so screens above an existing menu are cleared instead of a second menu being stacked on
        // top.
        super.onBackPressed();
        Intent intent = new Intent(AdvanceShowUnitsActivity.this,AdvanceMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

}
