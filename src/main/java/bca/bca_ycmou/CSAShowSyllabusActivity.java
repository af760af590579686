/*
 * Shows the computer architecture syllabus, bundled as the asset CSASyllabus.pdf, in a PDFView
 * with the action bar's up button enabled.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class CSAShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Computer Architecture  System");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);

        PDFView pdfView = findViewById(R.id.syllabusView);

        // fromAsset opens the file from the app's assets folder, and load() starts rendering it.
        pdfView.fromAsset("CSASyllabus.pdf")
                .load();
    }
}
