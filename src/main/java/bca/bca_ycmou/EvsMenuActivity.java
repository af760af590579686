/*
 * Menu screen for Environmental Studies. It sets the action bar, starts the Mobile Ads SDK and
 * loads a banner, then wires three buttons to the syllabus, unit list and question paper screens.
 * Each button starts its activity with no extras and without finishing, so this menu stays on the
 * back stack below them.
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

public class EvsMenuActivity extends AppCompatActivity {
    /**
     * App identifier handed to MobileAds.initialize, which runs before the banner's ad request is
     * loaded.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("Environmental Studies");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, APP_ID);
        AdView mAdView = findViewById(R.id.adView);
        // The request is built with no options; loadAd fetches a banner for the layout's adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Button syllabusbtn=findViewById(R.id.syllabusbtn);
        Button notesbtn=findViewById(R.id.notesbtn);
        Button questionbtn=findViewById(R.id.questionbtn);
        syllabusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent syllabusIntent = new Intent(EvsMenuActivity.this,EvsShowSyllabusActivity.class);
                startActivity(syllabusIntent);
            }
        });
        notesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent notesIntent = new Intent(EvsMenuActivity.this,EvsShowUnitsActivity.class);
                startActivity(notesIntent);
            }
        });
        questionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent questionIntent = new Intent(EvsMenuActivity.this,EvsShowQuestionsActivity.class);
                startActivity(questionIntent);
            }
        });
    }
}
