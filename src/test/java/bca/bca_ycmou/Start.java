/*
 * Runs the app from its launcher entry as a plain program. main runs this class through JUnit so
 * that Robolectric builds the Android environment. start then follows the chain of screens the app
 * opens on its own: it sets up each screen, prints its shown texts and advances the looper five
 * seconds. The next started intent becomes the next screen, until none is started. The png
 * property then draws the last screen.
 */
package bca.bca_ycmou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app: mvn -q test-compile exec:java [-Dpng=FILE]. It launches the manifest's launcher
 * activity under Robolectric, lets the main looper run past the splash delay, and prints each
 * screen that the app opens on its own; with -Dpng it draws the last screen into a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Running through JUnitCore is what gives start the Robolectric runner and the app's
        // manifest; main alone has no Android environment.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves threads running: without exit, Maven would never return.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent starts the chain; a null intent ends the loop.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            print(screen);
            // Five seconds outlasts both splash delays, so a screen that opens the next one after
            // a delay has done so before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        String png = System.getProperty("png");
        if (png != null) {
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. The native graphics mode on the
            // class lets draw fill in real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn into " + png);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        if (screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null) {
            System.out.println("   title: " + ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        }
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false under any hidden ancestor, so returning here skips the whole hidden
        // subtree.
        if (!view.isShown()) {
            return;
        }
        // EditText is tested first because it is a TextView too; its hint is printed, since a
        // fresh field has no text. Buttons are TextViews, so their labels print on the next
        // branch.
        if (view instanceof EditText) {
            System.out.println("   field: " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
