/*
 * Semester picker for the third year. It loads a banner and an interstitial when created and
 * routes its two buttons to the fifth and sixth semester subject screens. Only the second button
 * depends on the interstitial: if one has loaded, it is shown, and the listener's onAdClosed opens
 * the sixth semester screen, so the subjects appear only after the ad is dismissed. The first
 * button always opens the fifth semester screen directly.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TybcaActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tybca);
        getSupportActionBar().setTitle("Semesters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this,APP_ID);
        //Banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.tyInter));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Only onAdClosed is overridden, so the other AdListener callbacks keep their empty
        // defaults. A failed load leaves isLoaded false, and the button then opens the screen
        // itself.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(TybcaActivity.this, SixSemSubjectActivity.class));
            }
        });

        Button semester_one = findViewById(R.id.sem1btn);
        Button semester_two = findViewById(R.id.sem2btn);

        semester_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TybcaActivity.this,FifthSemSubjectActivity.class);
                TybcaActivity.this.startActivity(intent);

                Log.d("TAG", "Not loaded yet.");
            }
        });

        semester_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded interstitial is shown first and the sixth semester subjects open when it
                // closes. If none is ready, the subjects open at once.
                if (mInterstitialAd.isLoaded()) {
                    // No intent is started here. Navigation waits for onAdClosed, so the sixth
                    // semester screen is opened once, after the ad.
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(TybcaActivity.this,SixSemSubjectActivity.class);
                    TybcaActivity.this.startActivity(intent);
                }

            }
        });



    }
}
