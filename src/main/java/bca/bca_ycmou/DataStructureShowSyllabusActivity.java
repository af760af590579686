/*
 * Shows the Data Structure syllabus by loading the asset DSSyllabus.pdf into the PDFView of the
 * shared syllabus layout. The file must exist in the app's assets folder.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class DataStructureShowSyllabusActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Data Structure Using C++ Syllabus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_show_syllabus);
        PDFView pdfView=findViewById(R.id.syllabusView);
        pdfView.fromAsset("DSSyllabus.pdf").load();

    }
}
