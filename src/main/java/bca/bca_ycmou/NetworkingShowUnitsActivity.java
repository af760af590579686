/*
 * Lists the eight Computer Networks units. Tapping a unit opens NetworkingNotesActivity with the
 * row position as the "unitno" extra, which that screen maps to database node unit(position+1).
 * Pressing back finishes this list and brings the menu forward with CLEAR_TOP.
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

public class NetworkingShowUnitsActivity extends AppCompatActivity {
    /**
     * The order here must match the unitno mapping in NetworkingNotesActivity: index 0 goes to
     * unit1, and index 7 goes to unit8.
     */
    String items[] = {"Unit 1 : Introduction to Networks", "Unit 2 : Network Topologies and Networking Devices ",
            "Unit 3 : Transmission Media", "Unit 4 : Network Architecture and Protocols ",
            "Unit 5 : OSI Reference Model", "Unit 6 : TCP/IP Suite","Unit 7 : Computer Security",
            "Unit 8 : Cryptography and Network Security"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Computer Networks Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView listView =findViewById(R.id.listView);
        // simple_selectable_list_item is a platform row layout holding a single text view, with a
        // highlight when pressed.
        listView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_selectable_list_item,items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every branch from 0 to 7 does the same thing with its own position. For example,
                // tapping "Unit 3 : Transmission Media" gives i = 2, so the notes screen reads
                // Networking/unit3.
                if(i==0){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);

                }
                else if(i==1){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==2){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==3){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==4){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==5){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==6){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else if(i==7){
                    Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingNotesActivity.class);
                    intent.putExtra("unitno",i);
                    startActivity(intent);
                }
                else
                    Toast.makeText(NetworkingShowUnitsActivity.this,items[i],Toast.LENGTH_SHORT).show();
            }
        });


    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first. The menu is then started with CLEAR_TOP so the
        // existing menu instance comes forward.
        super.onBackPressed();
        Intent intent = new Intent(NetworkingShowUnitsActivity.this,NetworkingMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
