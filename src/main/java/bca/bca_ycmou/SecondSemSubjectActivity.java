/*
 * Shows the second-semester subject menu, with one click handler per subject opening its menu
 * screen. Only the EVS subject goes through an interstitial ad: onCreate requests the ad once, and
 * on tap a loaded ad is shown and its close callback opens EvsMenuActivity; if the ad is not ready
 * the screen opens at once. The other three subjects open directly.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SecondSemSubjectActivity extends AppCompatActivity {

    /**
     * Requested once per creation of this activity, in onCreate; nothing here asks for a new ad
     * after one is shown.
     */
    private InterstitialAd mInterstitialAd;

    private InterstitialAd mInterstitialAd1;
    /**
     * Passed to MobileAds.initialize in onCreate before any ad is requested.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_sem_subject);
        getSupportActionBar().setTitle("Second Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this, APP_ID);


        // Create the InterstitialAd and set the adUnitId
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource evssubInter, so changing the unit needs no
        // code change.
        mInterstitialAd.setAdUnitId(getString(R.string.evssubInter));

        // Loading runs in the background; loadEvsSubject checks isLoaded at tap time and does not
        // wait for it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Closing the ad opens the subject that the tap asked for.
                Toast.makeText(SecondSemSubjectActivity.this, "Ad was Closed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(SecondSemSubjectActivity.this, EvsMenuActivity.class));

            }
            // On failure nothing is retried; isLoaded stays false, so EVS taps use the direct path
            // in loadEvsSubject.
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


    public void loadEvsSubject(View view) {
        // A loaded ad is shown first; the subject opens when it closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            // Used whenever the ad has not finished loading or could not load, so the tap is never
            // lost.
            Intent intent = new Intent(SecondSemSubjectActivity.this, EvsMenuActivity.class);
            startActivity(intent);
        }
    }


    /**
     * This subject and the two below open straight away with no ad.
     */
    public void loadStatisticsSubject(View view) {
        Intent intent=new Intent(SecondSemSubjectActivity.this, StatisticsMenuActivity.class);
        startActivity(intent);
    }

    public void loadDataStructureSubject(View view) {
        Intent intent=new Intent(SecondSemSubjectActivity.this,DataStructureMenuActivity.class);
        startActivity(intent);
    }

    public void loadNetworkingSubject(View view) {
        Intent intent=new Intent(SecondSemSubjectActivity.this, NetworkingMenuActivity.class);
        startActivity(intent);
    }

}
