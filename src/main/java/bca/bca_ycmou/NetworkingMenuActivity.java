/*
 * The Computer Networks menu screen loads a banner ad and sends each of its three buttons to its
 * own screen: the syllabus viewer, the unit list or the question paper list. Each button starts a
 * new activity on top of this one, so the back button returns here.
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

public class NetworkingMenuActivity extends AppCompatActivity {
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Expects the theme to supply an action bar, since getSupportActionBar is used without a
        // null check.
        getSupportActionBar().setTitle("Computer Networks ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Mobile Ads SDK is initialised before the banner's request is built and loaded.
        MobileAds.initialize(this,APP_ID);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Button syillabus,notes,questionPaper;
        // These ids come from activity_menu, so setContentView at 177 must run first.
        notes = findViewById(R.id.notesbtn);
        syillabus  =findViewById(R.id.syllabusbtn);
        questionPaper= findViewById(R.id.questionbtn);


        syillabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NetworkingMenuActivity.this,NetworkingShowSyllabusActivity.class);
                startActivity(intent);
            }
        });
        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NetworkingMenuActivity.this,NetworkingShowUnitsActivity.class);
                startActivity(intent);
            }
        });

        questionPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NetworkingMenuActivity.this,NetworkingShowQuestionActivity.class);
                startActivity(intent);
            }
        });

    }
}
