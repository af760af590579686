/*
 * Lists the eight English Communication units and opens EnglishNotesActivity for the one tapped.
 * The list position is passed unchanged as the "unitno" extra, and the notes screen maps it to its
 * database child, so the order of items must match unit1 to unit8. Pressing back returns to
 * EnglishMenuActivity with FLAG_ACTIVITY_CLEAR_TOP.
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

public class EnglishShowUnitsActivity extends AppCompatActivity {
/**
 * Row labels in display order. Index i is sent as unitno i, so reordering or inserting entries
 * changes which database unit each row opens.
 */
String[] items={"Unit 1 : Introduction ","Unit 2 : Verbal Communication ","Unit 3 : Reading and Writing Skills","Unit 4 : Developing Reports","Unit 5 : Solving The Problem",
                "Unit 6 : Working in Groups and Teams","Unit 7 : Thinking Critically","Unit 8 : Presenting Yourself Professionally"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("English Communication Units ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView  listView=findViewById(R.id.listView);
        // simple_selectable_list_item gives each row the platform's selectable text style; each
        // string is shown as it is.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Each branch from 0 to 7 builds the same intent and differs only in the position it
              // passes. Tapping "Unit 5 : Solving The Problem" at position 4 sends unitno 4, which
              // EnglishNotesActivity reads as "/unit5".
              if(position==0){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==1){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==2){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==3){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==4){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==5){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==6){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }
              else if(position==7){
                  Intent intent = new Intent(EnglishShowUnitsActivity.this, EnglishNotesActivity.class);
                  intent.putExtra("unitno", position);
                  startActivity(intent);
              }else {
                  Toast.makeText(EnglishShowUnitsActivity.this,items[position], Toast.LENGTH_SHORT).show();
              }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first. The menu is then started with
        // FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing menu instance are cleared.
        super.onBackPressed();
        Intent intent = new Intent(this, EnglishMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
