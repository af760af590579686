/*
 * Shows the Quantitative Aptitude syllabus by loading the bundled PDF asset into a PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class QuantsShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Quantitative Aptitude Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        // Read from the app's assets folder, so this name must match the asset file exactly.
        pdfView.fromAsset("QuansSyllabus.pdf").load();
    }
}
