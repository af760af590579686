/*
 * Shows the Database Management System syllabus by loading DBMSSyllabus.pdf from the app's assets
 * into a PDFView, with an up button in the action bar.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class DBMSShowSyllabusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Database Management System Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView = findViewById(R.id.syllabusView);
        pdfView.fromAsset("DBMSSyllabus.pdf").load();
    }

}
