/*
 * First-semester subject chooser with four handlers, each opening one subject's menu. In onCreate
 * the Mobile Ads SDK is initialised and an interstitial ad is requested. The English subject goes
 * through that ad: if it has loaded, it is shown and its close callback opens EnglishMenuActivity,
 * so the menu opens either way.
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

public class FirstSemSubjectActivity extends AppCompatActivity {

    /**
     * Created and asked to load in onCreate, then read by loadEnglishSubject when the user picks
     * English.
     */
    private InterstitialAd mInterstitialAd;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_sem_subject);
        getSupportActionBar().setTitle("First Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // APP_ID is the same constant value that FybcaActivity uses.
        MobileAds.initialize(this, APP_ID);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource englishsubInter, not from APP_ID.
        mInterstitialAd.setAdUnitId(getString(R.string.englishsubInter));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // When the ad was shown, this callback is the only path to the English menu.
                // Without the startActivity call, closing the ad would leave the user on this
                // screen.
                Toast.makeText(FirstSemSubjectActivity.this,"Ad was Closed",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(FirstSemSubjectActivity.this,EnglishMenuActivity.class));
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

    /**
     * The View parameter matches the signature Android requires for a layout's android:onClick
     * attribute. It is not read here or in the other three handlers.
     */
    public void loadCppSubject(View view)
    {
        Intent intent= new Intent(FirstSemSubjectActivity.this,CppMenuActivity.class);
        startActivity(intent);
    }

    public void loadEnglishSubject(View view)
    {
        // isLoaded() is false while the request from onCreate is still pending or if it failed. In
        // both cases the user goes straight to the English menu; otherwise it opens when the ad
        // closes.
        if(mInterstitialAd.isLoaded()){

           mInterstitialAd.show();
        }
        else
        {
            Intent intent= new Intent(FirstSemSubjectActivity.this,EnglishMenuActivity.class);
            startActivity(intent);
        }


    }

    public void loadCProgrammingSubject(View view)
    {
        Intent intent= new Intent(FirstSemSubjectActivity.this,CProgrammingMenuActivity.class);
        startActivity(intent);
    }

    public void loadMathsSubject(View view)
    {
        Intent intent= new Intent(FirstSemSubjectActivity.this,MathsMenuActivity.class);
        startActivity(intent);
    }
}
