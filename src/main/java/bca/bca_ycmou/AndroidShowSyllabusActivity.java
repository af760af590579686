/*
 * Shows the Android syllabus by loading the PDF bundled in the app's assets as AndroidSyllabus.pdf
 * into a PDFView, with a back arrow in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class AndroidShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Android Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);


        PDFView pdfView = findViewById(R.id.syllabusView);
        pdfView.fromAsset("AndroidSyllabus.pdf").load();

    }
}
