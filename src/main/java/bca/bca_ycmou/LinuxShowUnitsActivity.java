/*
 * Lists the eight units of the Linux Administration course and opens the notes screen for the one
 * tapped. The fixed items array feeds an ArrayAdapter on the ListView. The click listener passes
 * the tapped row's position to LinuxNotesActivity as the unitno extra. Pressing back returns to
 * LinuxMenuActivity rather than to whatever screen was below.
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

public class LinuxShowUnitsActivity extends AppCompatActivity{
    /**
     * Row order matters because a row's index is the unitno sent to the notes screen: Unit 1 is 0
     * and Unit 8 is 7. Reordering or inserting entries changes which notes open.
     */
    String[] items={"Unit 1 : Introduction to Linux ","Unit 2 : Installation of Redhat Linux ",
            "Unit 3 : Using Command Line and Managing Software ","Unit 4 : Working with Users, Groups and Permissions",
            "Unit 5 : TCP/IP Networking and Network File System","Unit 6 : Configuring DNS and DHCP",
            "Unit 7 : Connecting to Microsoft Networks and Setting up a Mail Server",
            "Unit 8 : Securing Server with IP tables and Configuring Web Server"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_units);
        getSupportActionBar().setTitle("Linux Administration Units");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        final ListView listView=findViewById(R.id.listView);
        // simple_selectable_list_item is a platform layout holding a single TextView, which the
        // ArrayAdapter fills with each string in turn.
        ArrayAdapter adapter=new ArrayAdapter(this,android.R.layout.simple_selectable_list_item,items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch sends the zero-based position unchanged as unitno. For example,
                // tapping Unit 4 starts LinuxNotesActivity with unitno 3.
                if(position==0) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==1) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==2) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==3) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==4) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }

                else if(position==5) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==6) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }
                else if(position==7) {
                    Intent intent = new Intent(LinuxShowUnitsActivity.this, LinuxNotesActivity.class);
                    intent.putExtra("unitno", position);
                    startActivity(intent);
                }  else
                    Toast.makeText(LinuxShowUnitsActivity.this,items[position],Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen first. The menu is then started with
        // CLEAR_TOP, so an existing menu is reused and the screens above it are removed.
        super.onBackPressed();
        Intent intent=new Intent(this,LinuxMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

}
