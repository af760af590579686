/*
 * Lets the user pick a fifth-semester subject; each public load...Subject(View) method opens that
 * subject's menu activity. onCreate initializes Mobile Ads and starts loading one interstitial.
 * Only the quants path uses it: it shows the ad if loading has finished, then opens
 * QuantsMenuActivity either way. Closing the ad shows a short toast.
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

public class FifthSemSubjectActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Created and loaded once in onCreate; loadQuantsSubject checks its loaded state on each tap.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fifth_sem_subject);

        getSupportActionBar().setTitle("Fifth Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The SDK is initialized with the app ID before the interstitial request below is built.
        MobileAds.initialize(this, APP_ID);



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.quantsSubInter));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd is called. Only onAdClosed does anything; every
        // other callback is empty.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

                Toast.makeText(FifthSemSubjectActivity.this,"Ad was Closed",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdClicked() {

            }
        });


    }


    /***************************** Quants Subject Activity starts from here ************************************/
    public void loadQuantsSubject(View view) {

        // isLoaded stays false until the request from onCreate completes, so a tap before then, or
        // after a failed load, skips the ad. Both branches start QuantsMenuActivity, so the ad
        // never blocks navigation.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

            Intent i = new Intent(this, QuantsMenuActivity.class);
            startActivity(i);


        } else {

            Intent i = new Intent(this, QuantsMenuActivity.class);
            startActivity(i);


        }

    }

    /********************************* Ecommerce Subject Activity starts form here *******************************************/
    public void loadEcommerceSubject(View view) {

        // Each loader takes a View so that it fits the signature Android requires for a layout
        // onClick handler; this one opens EcomMenuActivity without any ad.
        Intent i = new Intent(this, EcomMenuActivity.class);
        startActivity(i);

    }

    /************************************ Advance Java Subject Activity starts from here *******************************/
    public void loadAdvanceSubject(View view) {

        Intent i = new Intent(this, AdvanceMenuActivity.class);
        startActivity(i);


    }

    /***************************** Linux Subject Activity starts from here ****************************************************/
    public void loadLinuxSubject(View view) {

        Intent i = new Intent(this, LinuxMenuActivity.class);
        startActivity(i);

    }
}
