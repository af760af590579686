/*
 * Displays the Communication Skills syllabus from the bundled PDF asset
 * "English_Communication.pdf" in a PDFView, with an up button in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class EnglishShowSyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Communication Skills Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView=findViewById(R.id.syllabusView);
        // The file is read from the app's assets folder, so no network is needed.
        pdfView.fromAsset("English_Communication.pdf").load();
    }
}
