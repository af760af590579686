/*
 * Fills a list from the items array and opens WebTechNotesActivity for the tapped row, passing the
 * row's zero-based position as the extra unitno. The array order therefore decides which unit each
 * row opens. Back is overridden to bring up WebTechMenuActivity rather than simply revealing the
 * previous screen.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the eight Web Technologies units; tapping one opens its notes in WebTechNotesActivity.
 */
public class WebTechShowUnitsActivity extends AppCompatActivity {
    /**
     * Position i is sent as unitno, which WebTechNotesActivity maps to node Webtech/unit(i+1).
     */
    String[] items = {"Unit 1 : Introduction to Internet and WWW", "Unit 2 : HTML Basics",
            "Unit 3 : HTML Forms and Tables", "Unit 4 : Cascading Style Sheets",
            "Unit 5 : JavaScript Basics", "Unit 6 : JavaScript Objects and Events",
            "Unit 7 : XML", "Unit 8 : Web Hosting and Publishing"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Web Technologies Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView = findViewById(R.id.listView);
        // The adapter shows the strings in array order, so list positions and array indexes stay
        // equal.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WebTechShowUnitsActivity.this, WebTechNotesActivity.class);
                // position is zero-based: tapping the third row sends 2.
                intent.putExtra("unitno", position);
                startActivity(intent);
            }
        });
    }

    /**
     * super.onBackPressed() finishes this activity first; the Intent then brings the menu forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, WebTechMenuActivity.class);
        // If a WebTechMenuActivity is already in the task, CLEAR_TOP removes the activities above
        // it, and under the standard launch mode that menu is also finished and created anew; if
        // none is present, a new one is simply started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
