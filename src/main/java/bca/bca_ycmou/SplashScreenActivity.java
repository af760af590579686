package bca.bca_ycmou;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import gr.net.maroulis.library.EasySplashScreen;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a full-screen splash with a grey background, a logo and a caption, which starts
        // MainActivity after 1500 ms.
        EasySplashScreen config = new EasySplashScreen(SplashScreenActivity.this)
                .withFullScreen()
                .withTargetActivity(MainActivity.class)
                .withSplashTimeOut(1500)
                .withBackgroundColor(Color.parseColor("#D3D3D3"))
                .withAfterLogoText("BCA YCMOU")
                .withLogo(R.drawable.splashscreen);

        // The caption's text view is recoloured after the builder calls and before create turns
        // the configuration into the content view.
        config.getAfterLogoTextView().setTextColor(Color.WHITE);

        setContentView(config.create());
    }
}
