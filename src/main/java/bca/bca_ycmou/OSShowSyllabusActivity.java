/*
 * Shows the Operating System syllabus by loading the bundled asset OSSyllabus.pdf into a PDFView,
 * with an up button in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class OSShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set the tittle
        getSupportActionBar().setTitle("Operating System Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //set the file in the view widgets
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        // The name must match an asset file packaged with the app.
        pdfView.fromAsset("OSSyllabus.pdf").load();
    }
}
