/*
 * Shows the Software Engineering syllabus by loading the bundled asset SESyllabus.pdf into the
 * PDFView of activity_show_syllabus.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class SEShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Software Engineering Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);
        // The view is found only after setContentView above, so the lookup has a layout to search.
        PDFView pdfView=findViewById(R.id.syllabusView);

        pdfView.fromAsset("SESyllabus.pdf").load();

    }
}
