/*
 * Menu for the C programming subject: it loads a banner ad into the layout's adView and wires
 * three buttons that open the syllabus, unit list and question paper screens. Each button starts
 * its activity with no extras, leaving this menu on the back stack beneath it.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CProgrammingMenuActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //ads

        MobileAds.initialize(this, APP_ID);

        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent after MobileAds.initialize with the app ID above, and it
        // loads without holding up the rest of onCreate.
        adView.loadAd(adRequest);

        getSupportActionBar().setTitle("Solving Problems Using Computer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button syllabus =  findViewById(R.id.syllabusbtn);
        Button notes =  findViewById(R.id.notesbtn);
        Button question = findViewById(R.id.questionbtn);

        // The three listeners only start a new screen; none of them reads a result back into this
        // menu.
        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CProgrammingMenuActivity.this,CProgrammingShowSyllabusActivity.class);
                startActivity(i);
            }
        });

        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CProgrammingMenuActivity.this,CProgrammingShowUnitsActivity.class);
                startActivity(i);
            }
        });
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CProgrammingMenuActivity.this,CProgrammingShowQuestionActivity.class);
                startActivity(i);
            }
        });

    }
}
