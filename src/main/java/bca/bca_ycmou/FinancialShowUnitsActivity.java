/*
 * Shows a list of eleven Financial and Investment Skills units. Tapping a row opens
 * FinancialNotesActivity with the row's zero-based index in the "unitno" extra. Pressing back
 * returns to FinancialMenuActivity.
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

public class FinancialShowUnitsActivity extends AppCompatActivity {
    /**
     * The array order sets each row's position, and that position is what is sent as "unitno".
     * Each title's unit number is its index plus one, so "Unit 4 : Fundamental Analysis-1" sits at
     * index 3. Reordering or inserting entries changes which notes each row opens.
     */
    String[] items = new String[]{"Unit 1 : Introduction to Stock Markets-1 ", "Unit 2 : Introduction to Stock Markets-2 ", "Unit 3 : Introduction to Stock Markets-3", "Unit 4 : Fundamental Analysis-1", "Unit 5 : Fundamental Analysis-2 ", "Unit 6 : Fundamental Analysis-3", "Unit 7 : Technical Analysis -1", "Unit 8 : Technical Analysis -2", "Unit 9: Technical Analysis -3", "Unit 10: Markets and Taxation ", "Unit 11: Trading Psychology and Risk Management"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Financial and Investment Skills Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView = findViewById(R.id.listView);
        // ArrayAdapter shows the titles in array order using the platform's
        // simple_selectable_list_item row layout, so the list's positions match the array indices.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch passes the tapped position on unchanged as "unitno". For example,
                // tapping "Unit 10: Markets and Taxation" sends 9. The branches differ only in the
                // position they test.
                if (position == 0) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 1) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 3) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 4) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 5) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 6) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 7) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 8) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 9) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }

                else if (position == 10) {
                    Intent intent = new Intent(FinancialShowUnitsActivity.this, FinancialNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                } else {
                    // This toast shows the title at the tapped position through the same items
                    // array.
                    Toast.makeText(FinancialShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    /**
     * Back always lands on the Financial menu, even if this screen was reached some other way.
     */
    @Override
    public void onBackPressed() {
        // The default handler normally finishes this screen before the menu is started below.
        super.onBackPressed();

        Intent intent= new Intent(this,FinancialMenuActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that if FinancialMenuActivity is already in the task, the
        // activities above it are removed instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
