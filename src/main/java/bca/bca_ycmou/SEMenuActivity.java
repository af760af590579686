/*
 * Menu screen for the Software Engineering subject. It sets the title, initialises Mobile Ads with
 * APP_ID and loads a banner, then wires three buttons to open the SE syllabus, units and question
 * paper screens. Each button only starts its screen and leaves this menu underneath in the back
 * stack.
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

public class SEMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        getSupportActionBar().setTitle("Software Engineering ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //initialize ads and load the banner ad
        MobileAds.initialize(this, APP_ID);
        AdView adView = findViewById(R.id.adView);
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // These ids come from activity_menu, so that layout must provide all three buttons and the
        // adView.
        Button sylbtn = findViewById(R.id.syllabusbtn);
        Button notesbtn = findViewById(R.id.notesbtn);
        Button questionbtn = findViewById(R.id.questionbtn);

        sylbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SEMenuActivity.this,SEShowSyllabusActivity.class);
                startActivity(intent);
            }
        });
        notesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SEMenuActivity.this,SEShowUnitsActivity.class);
                startActivity(intent);
            }
        });
        questionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SEMenuActivity.this,SEShowQuestionActivity.class);
                startActivity(intent);
            }
        });

    }
    //SE App ID
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";

}
