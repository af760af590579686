// Stands in for the EasySplashScreen library (gr.net.maroulis.library), which is not served:
// builds a logo-and-text splash view and opens the target activity after the time-out.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasySplashScreen {

    private final Activity activity;
    private final TextView afterLogoTextView;
    private Class<?> targetActivity;
    private int splashTimeOut = 2000;
    private int backgroundColor = Color.WHITE;
    private int logoRes;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        this.afterLogoTextView = new TextView(activity);
        afterLogoTextView.setGravity(Gravity.CENTER);
        afterLogoTextView.setTextSize(20);
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int millis) {
        this.splashTimeOut = millis;
        return this;
    }

    public EasySplashScreen withBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public EasySplashScreen withAfterLogoText(String text) {
        afterLogoTextView.setText(text);
        return this;
    }

    public EasySplashScreen withLogo(int drawableRes) {
        this.logoRes = drawableRes;
        return this;
    }

    public TextView getAfterLogoTextView() {
        return afterLogoTextView;
    }

    public View create() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(backgroundColor);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (logoRes != 0) {
            ImageView logo = new ImageView(activity);
            logo.setImageResource(logoRes);
            logo.setAdjustViewBounds(true);
            layout.addView(logo, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(afterLogoTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (targetActivity != null) {
                    activity.startActivity(new Intent(activity, targetActivity));
                }
                activity.finish();
            }
        }, splashTimeOut);
        return layout;
    }
}
