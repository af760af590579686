/*
 * Semester picker for the first year. It initialises the Mobile Ads SDK, requests a banner for the
 * layout's adView, and wires two buttons to open the first- and second-semester subject screens.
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

public class FybcaActivity extends AppCompatActivity {
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fybca);


        // The SDK is initialised before the banner request is built and sent. The ad then loads
        // asynchronously while the rest of onCreate continues.
        MobileAds.initialize(this, APP_ID);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        getSupportActionBar().setTitle("Semesters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both buttons are looked up after setContentView, because the ids only exist once the
        // layout is inflated.
        Button sem_one=findViewById(R.id.sem1btn);
        Button sem_two=findViewById(R.id.sem2btn);

        // Unlike the subject screens, the listeners are attached in code rather than declared in
        // the layout. Neither listener passes extras to the screen it opens.
        sem_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(FybcaActivity.this,FirstSemSubjectActivity.class);
                startActivity(intent);
            }
        });

        sem_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(FybcaActivity.this,SecondSemSubjectActivity.class);
                startActivity(intent);

            }
        });

    }
}
