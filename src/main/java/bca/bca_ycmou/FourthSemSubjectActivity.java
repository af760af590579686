/*
 * Fourth-semester subject chooser. After setting the title and up arrow, each of four handlers
 * taking a View starts one subject's menu activity without passing any extras.
 */
package bca.bca_ycmou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class FourthSemSubjectActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_sem_subject);
        getSupportActionBar().setTitle("Fourth Semester Subjects");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Like the other handlers, this ignores its View argument. The signature suits binding from a
     * layout's android:onClick attribute.
     */
    public void loadFinancialSubject(View view)
    {
        Intent intent= new Intent(FourthSemSubjectActivity.this,FinancialMenuActivity.class);
        startActivity(intent);
    }

    public void loadCSASubject(View view)
    {
        Intent intent= new Intent(FourthSemSubjectActivity.this,CSAMenuActivity.class);
        startActivity(intent);
    }

    public void loadSESubject(View view)
    {
        Intent intent= new Intent(FourthSemSubjectActivity.this,SEMenuActivity.class);
        startActivity(intent);

    }

    public void loadJavaSubject(View view)
    {
        Intent intent= new Intent(FourthSemSubjectActivity.this,JavaMenuActivity.class);
        startActivity(intent);
    }


}
