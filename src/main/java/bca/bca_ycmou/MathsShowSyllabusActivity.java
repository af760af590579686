/*
 * Displays the Mathematics syllabus by loading the MathematicsSyllabus.pdf file bundled in the
 * app's assets into a PDFView, with an up button in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class MathsShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Mathematics Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView=findViewById(R.id.syllabusView);
        pdfView.fromAsset("MathematicsSyllabus.pdf").load();
    }
}
