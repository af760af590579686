/*
 * Shows the Java subject menu: a banner ad is loaded and three buttons each open one Java screen,
 * namely the PDF syllabus, the unit list that leads to notes, or the question paper list. The
 * screens share no state, and each button only starts its activity with an explicit intent.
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

public class JavaMenuActivity extends AppCompatActivity {

    /**
     * Identifier handed to MobileAds.initialize before the banner request is built.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("Java");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Button syllabusButton = findViewById(R.id.syllabusbtn);
        final Button notesButton = findViewById(R.id.notesbtn);
        final Button questionButton = findViewById(R.id.questionbtn);
        // Initialisation comes before loadAd below; the request uses only the default builder
        // settings, with nothing added.
        MobileAds.initialize(this,APP_ID);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        syllabusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The syllabus opens a PDF viewer, while notes go through JavaShowUnitsActivity,
                // where a unit is picked before any notes load.
                Intent intent = new Intent(JavaMenuActivity.this, JavaShowSyllabusActivity.class);
                JavaMenuActivity.this.startActivity(intent);
            }
        });
        notesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JavaMenuActivity.this, JavaShowUnitsActivity.class);
                JavaMenuActivity.this.startActivity(intent);
            }
        });
        questionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JavaMenuActivity.this, JavaShowQuestionActivity.class);
                JavaMenuActivity.this.startActivity(intent);
            }
        });
    }
}
