/*
 * Shows a splash layout for 2100 ms and then routes by sign-in state: a signed-in Firebase user
 * goes to MainActivity with a welcome message, anyone else goes to SignUpActivity. The delayed
 * task runs on a Handler tied to this activity, and onDestroy clears it.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SplashActivity extends AppCompatActivity {
    private FirebaseAuth mAuth;
    /**
     * Kept as a field so that onDestroy can cancel the pending route.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final FirebaseAuth auth = FirebaseAuth.getInstance();
        // The user is read once, before the delay, so signing in or out during the 2100 ms does
        // not change the route.
        final FirebaseUser user = auth.getCurrentUser();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Finishing before starting the next screen keeps the splash off the back stack,
                // so back from either target does not return here.
                finish();

                if (user != null) {
                    finish();
                    Toast.makeText(getApplicationContext(), "Welcome!", Toast.LENGTH_LONG).show();
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    Intent intent = new Intent(SplashActivity.this, SignUpActivity.class);
                    startActivity(intent);
                }
            }
        }, 2100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early opens no screen after it.
        handler.removeCallbacksAndMessages(null);
    }
}
