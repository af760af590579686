/*
 * Shows the Advance Java syllabus by rendering AdvJavaSyllabus.pdf from the app's assets folder in
 * a PDFView, under an action bar with a title and an up arrow.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class AdvanceShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Advance Java Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        pdfView.fromAsset("AdvJavaSyllabus.pdf"  )
                .load();
    }
}
