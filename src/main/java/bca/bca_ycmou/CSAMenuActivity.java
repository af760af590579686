/*
 * Menu screen for the computer architecture course, showing a banner ad and three buttons that
 * open the syllabus PDF, the unit list and the question paper list. Each button starts its screen
 * with a plain intent carrying no extras, leaving this menu on the back stack.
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

public class CSAMenuActivity extends AppCompatActivity {
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("Computer Architecture System");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Mobile Ads SDK is initialized with the app ID before the banner requests its first
        // ad.
        MobileAds.initialize(this,APP_ID);
        AdView adView=findViewById(R.id.adView);
        // A default AdRequest with no targeting options, which loadAd fetches and shows
        // asynchronously in the layout's adView.
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button syllabusbtn = findViewById(R.id.syllabusbtn);
        Button notesbtn = findViewById(R.id.notesbtn);
        // All three ids must exist in activity_menu, or findViewById returns null and setting a
        // listener fails.
        Button questionbtn = findViewById(R.id.questionbtn);

        syllabusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CSAMenuActivity.this, CSAShowSyllabusActivity.class);
                startActivity(intent);
            }
        });

        notesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CSAMenuActivity.this, CSAShowUnitsActivity.class);
                startActivity(intent);
            }
        });

        questionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CSAMenuActivity.this, CSAShowQuestionActivity.class);
                startActivity(intent);
            }
        });
    }
}
