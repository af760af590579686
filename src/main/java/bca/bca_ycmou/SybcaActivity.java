package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Second-year semester picker with a banner ad and an interstitial that gates the first semester
 * button.
 */
public class SybcaActivity extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;
    AdView adView;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sybca);

        MobileAds.initialize(this,APP_ID);
        //Banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial unit id comes from string resources, and one ad is requested each time
        // this screen is created.
        mInterstitialAd.setAdUnitId(getString(R.string.syInter));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        getSupportActionBar().setTitle("Semesters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button semester_one = findViewById(R.id.sem1btn);
        Button semester_two = findViewById(R.id.sem2btn);

        semester_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an interstitial is ready, it is shown first and the semester screen opens
                // when it closes. Otherwise the third semester subjects open directly.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(SybcaActivity.this,ThirdSemSubjectActivity.class);
                    SybcaActivity.this.startActivity(intent);
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });


        // The second semester always opens the fourth semester subjects, with no ad.
        semester_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SybcaActivity.this,FourthSemSubjectActivity.class);
                SybcaActivity.this.startActivity(intent);
            }
        });

        // The listener is attached after loadAd. Only closing the ad has a handler: a short toast,
        // then the third semester subjects.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                Toast.makeText(SybcaActivity.this, "Ad was Closed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SybcaActivity.this, ThirdSemSubjectActivity.class));
            }
        });


    }


}
