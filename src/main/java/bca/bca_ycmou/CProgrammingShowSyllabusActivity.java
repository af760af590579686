/*
 * Shows the Problem Solving Using Computers syllabus, bundled as the asset CSyllabus.pdf, in a
 * PDFView with an up button in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class CProgrammingShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Problem Solving Using Computers Syllabus ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);

        PDFView pdfView = findViewById(R.id.syllabusView);

        // Nothing renders until load() is called on the configurator that fromAsset returns.
        pdfView.fromAsset("CSyllabus.pdf")
                .load();

    }
}
