/*
 * Checks the app's first screens under Robolectric: the launcher splash, which chooses sign-up or
 * home by sign-in state, the logo splash, the sign-up form, the application class and
 * FirebaseTestMode. Each test runs a screen and advances the main looper's clock by a set number
 * of milliseconds. It then reads the next started activity and the latest toast. Tests share
 * FirebaseAuth's static user, so the reset before each one keeps an account made in one test from
 * sending a later test's splash home.
 */
package bca.bca_ycmou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The splashes, sign-up, the application class and FirebaseTestMode. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void signedOut() throws Exception {
        // Clears the currentUser field by reflection. Passing null as the target works only
        // because the field is static. Without this, a user created by an earlier test would carry
        // over.
        Field user = FirebaseAuth.class.getDeclaredField("currentUser");
        user.setAccessible(true);
        user.set(null, null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity screen) {
        // Returns the class name of the next started activity, or null if none. Robolectric
        // removes the intent it returns, so a second call sees the following one.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherSendsANewUserToSignUp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing at 2000 ms but the sign-up screen by 2100 ms pins the launcher's delay to more
        // than 2000 and at most 2100 ms.
        idle(2000);
        assertNull(next(splash));

        idle(100);
        assertEquals(SignUpActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherLeftDuringItsDelayOpensNothing() {
        // The splash is destroyed before its delay runs out, so the delayed step must open
        // nothing.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        idle(2100);

        assertNull(next(splash));
    }

    @Test
    public void launcherWelcomesASignedInUserHome() {
        // Creating an account leaves a current user, which must send the launcher home with a
        // welcome toast instead of to sign-up.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("student@example.com", "secret1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2100);

        assertEquals(MainActivity.class.getName(), next(splash));
        assertEquals("Welcome!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoSplashOpensHomeAfterItsTimeOut() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNotNull(NavigationTest.find(splash.getWindow().getDecorView(), "BCA YCMOU"));
        // Same bracket as the launcher: nothing at 1400 ms, home by 1500 ms.
        idle(1400);
        assertNull(next(splash));

        idle(100);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    private static SignUpActivity signUp(String email, String password) {
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.signupbtn).performClick();
        return screen;
    }

    @Test
    public void signUpMakesAnAccountAndOpensHome() {
        SignUpActivity screen = signUp("student@example.com", "secret1");

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signUpWithAnEmptyFieldSaysWhyAndStays() {
        // An empty password must stop before any account is made, keep the form open and explain
        // why in a toast.
        SignUpActivity screen = signUp("student@example.com", "");

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Email and password must not be empty.", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theApplicationIsMyFirebasePersistence() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyFirebasePersistence);
    }

    @Test
    public void firebaseTestModeOpens() {
        Activity screen = Robolectric.buildActivity(FirebaseTestMode.class).setup().get();
        assertFalse(screen.isFinishing());
    }
}
