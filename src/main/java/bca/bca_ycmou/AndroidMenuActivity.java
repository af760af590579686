/*
 * Builds the Android subject menu when the activity is created. It inflates the shared menu
 * layout, sets the action bar title and Up arrow, starts the Mobile Ads SDK and requests one
 * banner. It then gives each of three buttons a listener that starts the Android syllabus, units
 * or question screen. No state is kept beyond the views, so every new instance repeats the whole
 * setup.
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

/**
 * Menu for the Android subject: a banner ad and buttons for its syllabus, unit notes and
 * question papers.
 */
public class AndroidMenuActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_menu must hold syllabusbtn, notesbtn, questionbtn and adView; if an id is
        // missing, findViewById returns null and the listener or loadAd calls below throw.
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("Android");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Button syllabusButton = findViewById(R.id.syllabusbtn);
        final Button notesButton = findViewById(R.id.notesbtn);
        final Button questionButton = findViewById(R.id.questionbtn);
        // Initialization runs before loadAd, so the SDK is already set up with APP_ID when the
        // banner is requested.
        MobileAds.initialize(this, APP_ID);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        syllabusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AndroidMenuActivity.this, AndroidShowSyllabusActivity.class));
            }
        });
        notesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AndroidMenuActivity.this, AndroidShowUnitsActivity.class));
            }
        });
        questionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AndroidMenuActivity.this, AndroidShowQuestionActivity.class));
            }
        });
    }
}
