/*
 * Acts as the menu for the C++ subject: it loads a banner ad, then wires three buttons that open
 * the syllabus PDF screen, the unit list and the question paper list. Each target is started with
 * no extras, so each of those screens loads its own data.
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

public class CppMenuActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setTitle("C++ Programing Language");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // MobileAds is initialized with the app ID before the banner request is built; the AdView
        // comes from activity_menu, so the layout must contain R.id.adView or loadAd fails on
        // null.
        MobileAds.initialize(this, APP_ID);
        AdView adView = findViewById(R.id.adView);
        AdRequest Requst = new AdRequest.Builder().build();
        adView.loadAd(Requst);

        // All three buttons must exist in activity_menu; a missing id gives null here and
        // setOnClickListener then throws.
        Button Syllabus = findViewById(R.id.syllabusbtn);
        Button Notes = findViewById(R.id.notesbtn);
        Button Questions = findViewById(R.id.questionbtn);

        Syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The syllabus screen reads its PDF from app assets, so this button works without
                // a network connection.
                Intent intent = new Intent(CppMenuActivity.this, CppShowSyllabusActivity.class);
                startActivity(intent);
            }
        });

        Notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CppMenuActivity.this, CppShowUnitsActivity.class);
                startActivity(intent);
            }
        });

        Questions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CppMenuActivity.this, CppShowQuestion.class);
                startActivity(intent);
            }

        });
    }
}
