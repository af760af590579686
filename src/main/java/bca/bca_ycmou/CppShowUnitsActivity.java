/*
 * Lists the eight units of the C++ course and opens CppNotesActivity for the tapped one, passing
 * the row's zero-based index in the "unitno" extra. CppNotesActivity maps that index to the
 * Firebase path Cpp/unit1 to Cpp/unit8, and for an empty unit it returns here with clear-top. Back
 * brings CppMenuActivity forward instead of only popping the stack.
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

public class CppShowUnitsActivity extends AppCompatActivity {

    /**
     * Array order must match CppNotesActivity's numbering: index 0 opens Cpp/unit1, so reordering
     * titles would open the wrong notes.
     */
    String items[] = {
            "Unit 1 : Introduction ",
            "Unit 2 : classes objects functions in c++ ",
            "Unit 3 : Constructors,Destructors and Operator Overloading ",
            "Unit 4 : Inheritance",
            "Unit 5 : Polymorphism",
            "Unit 6 : Working with files, Console I/O, Operations",
            "Unit 7 : Exception Handling",
            "Unit 8 : Template and standard template library"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Programming with C++ Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.listView);
        // Each string becomes one selectable row, and its position equals its array index.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item, items);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every branch from 0 to 7 sends the position unchanged. Example: tapping "Unit 5
                // : Polymorphism" (position 4) sends unitno 4, which CppNotesActivity turns into
                // the title "Unit Five Notes" and the path Cpp/unit5.
                if (position == 0) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }

                else if (position == 1) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 3) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 4) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 5) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 6) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if (position == 7) {
                    Intent intent = new Intent(CppShowUnitsActivity.this, CppNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                } else {
                    // Positions 0 to 7 cover all eight rows, so only a longer items array reaches
                    // this Toast, which shows the tapped title.
                    Toast.makeText(CppShowUnitsActivity.this, items[position], Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen, then CppMenuActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP so an existing menu instance is reused and the activities above
        // it are cleared.
        super.onBackPressed();
        Intent intent = new Intent(this, CppMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
