/*
 * Shows the Financial and Investment Skills syllabus by loading FinnanicalSyllabus.pdf from the
 * app's assets into a PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class FinancialShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Financial and Investment SKills Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);

        PDFView syllabusView = findViewById(R.id.syllabusView);
        // fromAsset looks the name up in the assets folder, so it must match the bundled file's
        // spelling exactly.
        syllabusView.fromAsset("FinnanicalSyllabus.pdf").load();
    }
}
