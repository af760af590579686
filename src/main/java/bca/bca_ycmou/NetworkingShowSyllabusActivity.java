/*
 * Shows the Computer Networks syllabus PDF bundled in the app's assets using a PDFView.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class NetworkingShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Computer Networks Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        // fromAsset reads NetworkingSyllabus.pdf from the assets folder, and load renders it into
        // the view.
        pdfView.fromAsset("NetworkingSyllabus.pdf").load();
    }

}
