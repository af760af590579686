/*
 * Displays the IT and E-Learning syllabus by rendering the bundled asset ITSyllabus.pdf in a
 * PDFView. The action bar is configured before the layout is set.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class ITShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("IT and E-Learning Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);

        PDFView pdfView=findViewById(R.id.syllabusView);
        // fromAsset reads the file from the app's assets folder, and load() starts rendering it.
        pdfView.fromAsset("ITSyllabus.pdf").load();
    }
}
