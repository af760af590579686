/*
 * Shows the statistics syllabus. It sets the action bar title with an up button, inflates the
 * syllabus layout and renders a PDF bundled in the app's assets. It then initializes the Mobile
 * Ads SDK and loads a banner.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class StatisticsShowSyllabusActivity extends AppCompatActivity {

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Statistics Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);

        PDFView pdfView = findViewById(R.id.syllabusView);
        // fromAsset reads the file from the APK's assets folder, so the name must match the asset
        // exactly; load() starts the rendering.
        pdfView.fromAsset("StatisticsSyllabus.pdf").load();


        MobileAds.initialize(this,APP_ID);
        //Banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }
}
