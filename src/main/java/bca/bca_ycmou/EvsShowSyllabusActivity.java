/*
 * Shows the Environmental Studies syllabus by loading EVSSyllabus.pdf from the app's bundled
 * assets into a PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class EvsShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Environmental Studies Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);

        PDFView syllabusView = findViewById(R.id.syllabusView);
        // fromAsset reads from the assets folder, so this file name must match the asset exactly.
        syllabusView.fromAsset("EVSSyllabus.pdf").load();
    }
}
