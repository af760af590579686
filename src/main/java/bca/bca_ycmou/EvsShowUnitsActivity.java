/*
 * Shows the eight Environmental Studies units in a selectable list and opens EvsNotesActivity for
 * the tapped unit. The row index is sent unchanged as the "unitno" extra, so the order of items
 * decides which notes each row opens. Back returns to EvsMenuActivity.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class EvsShowUnitsActivity extends AppCompatActivity {


    /**
     * Row text in display order. Position 0 is Unit 1, so reordering or inserting entries changes
     * the unitno that each row sends.
     */
    String[] items = { "Unit 1 : Multidisciplinary Nature of Environmental Studies ", "Unit 2 : Natural Resources", "Unit 3 : Ecosystems ", "Unit 4 : Biodiversity and Its Conservation", "Unit 5 : Environmental Pollution", "Unit 6 : Social Issues and The Environment", "Unit 7 : Human Population and The Environment", "Unit 8 : Field Work" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_units);

        getSupportActionBar().setTitle("Environmental Studies Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ListView listView = findViewById(R.id.listView);

        // simple_selectable_list_item is a platform row layout with one TextView, which
        // ArrayAdapter fills with each string in turn.
        ListAdapter listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, items);

        listView.setAdapter(listAdapter);

        // Each branch for positions 0 to 7 does the same thing: it sends the zero-based position,
        // not the printed unit number, as "unitno". For example, tapping "Unit 3 : Ecosystems" at
        // position 2 starts EvsNotesActivity with unitno 2.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }

                else if (position == 1){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }

                else if (position == 2){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }


                else if (position == 3){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }


                else if (position == 4){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }

                else if (position == 5){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }


                else if (position == 6){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }


                else if (position == 7){

                    Intent i = new Intent(EvsShowUnitsActivity.this, EvsNotesActivity.class);
                    i.putExtra("unitno",position);
                    startActivity(i);
                }

                else {

                    Toast.makeText(EvsShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes this screen. EvsMenuActivity is then started with
        // CLEAR_TOP, so the screens above any menu instance already in the back stack are removed.
        super.onBackPressed();

        Intent intent = new Intent(this, EvsMenuActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
