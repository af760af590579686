/*
 * Shows the menu for the Advance Java subject. It starts the mobile ads SDK, loads a banner into
 * the layout's ad view, and wires three buttons so that each one opens its own screen: the
 * syllabus, the unit notes list or the question papers. No extras are passed with these intents,
 * so each target screen loads from its own fixed database path or asset.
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

public class AdvanceMenuActivity extends AppCompatActivity {
    /**
     * Ad application id handed to MobileAds.initialize before any ad request is made.
     */
    private static final String APP_ID ="ca-app-pub-0000000000000000~0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("Advance Java");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, APP_ID);
        // Load a banner ad.
        AdView bannerAdView = findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(bannerAdRequest);

        Button syllabusBtn = findViewById(R.id.syllabusbtn);
        Button notesBtn = findViewById(R.id.notesbtn);
        Button questionpaperBtn =findViewById(R.id.questionbtn);


        // Each button starts one screen above this menu. The units and question-paper screens come
        // back to it by starting it again with CLEAR_TOP when back is pressed.
        syllabusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AdvanceMenuActivity.this, AdvanceShowSyllabusActivity.class);
                startActivity(intent);
            }
        });

        notesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdvanceMenuActivity.this, AdvanceShowUnitsActivity.class);
                startActivity(intent);
            }
        });

        questionpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdvanceMenuActivity.this,AdvanceShowQuestionActivity.class);
                startActivity(intent);
            }
        });


    }
}
