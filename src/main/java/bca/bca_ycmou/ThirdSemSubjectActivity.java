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

/**
 * Third semester subject list; only the DBMS entry is gated by an interstitial.
 */
public class ThirdSemSubjectActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private  InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_sem_subject);

        getSupportActionBar().setTitle("Third Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this,APP_ID);


        mInterstitialAd = new InterstitialAd(this);
        // Uses its own ad unit, separate from the one on the semester screens.
        mInterstitialAd.setAdUnitId(getString(R.string.dbmssubInter));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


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
                Toast.makeText(ThirdSemSubjectActivity.this, "Ad was Closed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(ThirdSemSubjectActivity.this, DBMSMenuActivity.class));
            }
        });
    }
    /**
     * Public with a single View parameter, the form an android:onClick attribute in the layout
     * calls; renaming it means changing the layout too.
     */
    public void loadITSubject(View v){
        Intent i = new Intent(this,ITMenuActivity.class);
        startActivity(i);
    }
    public void loadOSSubject(View v){
        Intent i = new Intent(this,OSMenuActivity.class);
        startActivity(i);
    }
    public void loadWebTechSubject(View v){
        Intent i = new Intent(this,WebTechMenuActivity.class);
        startActivity(i);
    }
    /**
     * Shows the interstitial if one has loaded, opening the DBMS menu when it closes; otherwise
     * opens the DBMS menu at once.
     */
    public void loadDBMSSubject(View v){

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            Intent i = new Intent(ThirdSemSubjectActivity.this, DBMSMenuActivity.class);
            startActivity(i);
        }
    }
}
