/*
 * Menu for the Financial and Investment Skills subject. It loads a banner ad and wires three
 * buttons to the syllabus, unit notes and question paper screens. The shared activity_menu layout
 * supplies the ad view and all three buttons by id.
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

public class FinancialMenuActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        getSupportActionBar().setTitle("Financial and Investment Skills");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The SDK is initialized before the banner's request is built and loaded.
        MobileAds.initialize(this, APP_ID);
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        // These ids must exist in activity_menu. Otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        Button syllabusbtn = findViewById(R.id.syllabusbtn);
        Button notesbtn = findViewById(R.id.notesbtn);
        Button questionpaperbtn = findViewById(R.id.questionbtn);

        syllabusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FinancialMenuActivity.this, FinancialShowSyllabusActivity.class);
                startActivity(i);

            }
        });

        notesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FinancialMenuActivity.this, FinancialShowUnitsActivity.class);
                startActivity(i);

            }
        });

        questionpaperbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // None of the three intents carries extras; each target screen is opened as is.
                Intent i = new Intent(FinancialMenuActivity.this, FinancialShowQuestionActivity.class);
                startActivity(i);

            }
        });
    }
}
