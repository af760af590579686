/*
 * Shows the C++ syllabus by loading the bundled asset C++Syllabus.pdf into the layout's PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class CppShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("C++ Programming Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        // The asset name must match the file in assets exactly, including the "++".
        pdfView.fromAsset("C++Syllabus.pdf").load();


    }

}
