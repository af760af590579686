/*
 * Menu for the web technologies subject. It loads a banner ad and wires three buttons in the
 * shared menu layout to the syllabus PDF, the unit list for notes and the question paper list.
 * Each click starts its target activity on top of this one and passes no extras.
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

public class WebTechMenuActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        getSupportActionBar().setTitle("Web Technologies ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this,APP_ID);
        //Banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ids come from the shared activity_menu layout, which must contain syllabusbtn,
        // notesbtn and questionbtn. Otherwise findViewById returns null and the setOnClickListener
        // calls below throw.
        Button syllabus = findViewById(R.id.syllabusbtn);
        Button notes = findViewById(R.id.notesbtn);
        Button question = findViewById(R.id.questionbtn);

        syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebTechMenuActivity.this,WebTechShowSyllabusActivity.class);
                WebTechMenuActivity.this.startActivity(intent);
            }
        });

        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebTechMenuActivity.this,WebTechShowUnitsActivity.class);
                WebTechMenuActivity.this.startActivity(intent);
            }
        });

        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebTechMenuActivity.this,WebTechShowQuestion.class);
                WebTechMenuActivity.this.startActivity(intent);
            }
        });


    }
}
