package bca.bca_ycmou;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("About Us");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Element adElement = new Element();
        adElement.setTitle("Advertise with us");

     // Items appear in the order they are added to the builder, and isRTL(false) keeps the page
     // laid out left to right.
     View aboutPage = new  AboutPage(this)
                .isRTL(false)

                .setDescription("This application is based on YCMOU University's BCA Course.\n" +
                    "We, the former students of YCMOU have prepared this application which will be helpful for students who are aspiring to learn coding and are interested in what this course " + "offers .\nAs in this application we have given information about various programming languages, provided them subjects, notes, and previous year question papers " +
                        "to refer to and for student's guidance. \nThank you\"")
                .addItem(new Element().setTitle("Version 1.0"))
                .addItem(adElement)

                .addGroup("Connect with us")
                .addEmail("contact@sampleapp.example")
                .addWebsite("https://www.sampleapp.example")
                .addFacebook("https://www.facebook.com/example.profile")
                .addInstagram("https://www.instagram.com/exampleprofile")
                .addItem(createCopyRight())
                .create();
        setContentView(aboutPage);
    }

    /**
     * Builds the last row of the page. The year is read from the device clock when the screen is
     * created, so the text follows the device's current year rather than a fixed one.
     */
    private Element createCopyRight(){
        Element copyRightElement = new Element();
        final String copyRight= String.format("Copyright %d by Sample Studio",Calendar.getInstance().get(Calendar.YEAR));
        copyRightElement.setTitle(copyRight);
        copyRightElement.setIconDrawable(R.mipmap.ic_launcher);
        copyRightElement.setGravity(Gravity.CENTER);
        copyRightElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AboutUsActivity.this,copyRight,Toast.LENGTH_SHORT).show();
            }
        });
        return copyRightElement;
    }
}
