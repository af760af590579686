/*
 * Shows the Personality and Career Skills syllabus by loading a bundled PDF into a PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class PDShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Personality and Career Skills Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        // fromAsset reads the file from the app's assets folder, so this name must match the
        // bundled file exactly.
        pdfView.fromAsset("PersonalitySyllabus.pdf").load();
    }
}
