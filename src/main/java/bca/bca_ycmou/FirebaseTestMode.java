/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package bca.bca_ycmou;

import android.support.v7.app.AppCompatActivity;

public class FirebaseTestMode extends AppCompatActivity {
}
