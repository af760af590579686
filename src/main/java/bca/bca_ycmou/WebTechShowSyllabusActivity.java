/*
 * Shows the Web Technologies syllabus by loading the bundled asset WebTechSyllabus.pdf into the
 * layout's PDFView. The action bar is titled and given an Up arrow, and no other state is kept.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class WebTechShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Web Technologies Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        pdfView.fromAsset("WebTechSyllabus.pdf").load();
    }
}
