/*
 * Displays the E-Commerce syllabus by loading EcommerceSyllabus.pdf from the app's assets into the
 * PDFView of the shared syllabus layout.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class EcomShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("E-Commerce Technologies Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        pdfView.fromAsset("EcommerceSyllabus.pdf").load();

    }
}
