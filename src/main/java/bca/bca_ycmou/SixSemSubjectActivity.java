/*
 * Shows the sixth-semester subject menu, one click handler per subject. The PHP subject shows an
 * interstitial ad when one has loaded and opens PhpMenuActivity from the ad's close callback;
 * otherwise it opens PhpMenuActivity directly. onCreate requests that ad once. The PD and Android
 * subjects open directly, and the project subject only shows a "Coming Soon" snackbar.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SixSemSubjectActivity extends AppCompatActivity {

    /**
     * Holds the single ad requested in onCreate; it is the only ad field that loadPhpSubject
     * reads.
     */
    private InterstitialAd mInterstitialAd;

    private InterstitialAd mInterstitialAd1;
    /**
     * Passed to MobileAds.initialize before the ad below is requested.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six_sem_subject);
        getSupportActionBar().setTitle("Six Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this, APP_ID);


        // Create the InterstitialAd and set the adUnitId
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the string resource phpsub.
        mInterstitialAd.setAdUnitId(getString(R.string.phpsub));

        // The request completes in the background; loadPhpSubject checks isLoaded instead of
        // waiting for it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Closing the ad opens the subject that the tap asked for.
                Toast.makeText(SixSemSubjectActivity.this, "Ad was Closed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SixSemSubjectActivity.this, PhpMenuActivity.class));

            }
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }


            @Override
            public void onAdClicked() {

            }

        });
    }

    /**
     * Opens the PD subject menu directly, with no ad.
     */
    public void loadPDSubject(View view) {
        startActivity(new Intent(SixSemSubjectActivity.this, PDMenuActivity.class));
    }

    public void loadAndroidSubject(View view) {
        startActivity(new Intent(SixSemSubjectActivity.this, AndroidMenuActivity.class));
    }

    public void loadPhpSubject(View view) {
        // A loaded ad is shown first; the PHP subject opens when it closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            // This path covers an ad that is still loading or failed to load, so the tap always
            // reaches the PHP menu.
            Intent intent = new Intent(SixSemSubjectActivity.this, PhpMenuActivity.class);
            startActivity(intent);
        }
    }

    public void loadProjectSubject(View view) {

        // The snackbar is attached to the tapped view, and no screen is started.
        Snackbar.make(view,"Coming Soon",Snackbar.LENGTH_SHORT).show();
    }
}
