/*
 * Sets up the home screen by passing each of four buttons, with a target class, to open. The
 * targets are the three year pickers and About Us. Each tap starts a new instance of that class
 * above this activity.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: a button for each year's semester picker and one for About Us. Its layout also
 * holds AboutusFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(findViewById(R.id.fybcabtn), FybcaActivity.class);
        open(findViewById(R.id.sybcabtn), SybcaActivity.class);
        open(findViewById(R.id.tybcabtn), TybcaActivity.class);
        open(findViewById(R.id.aboutusbtn), AboutUsActivity.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; every button keeps its own target
     * class.
     */
    private void open(Button button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
