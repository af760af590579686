/*
 * Walks the app's menus downward and checks Up back out. Home opens the three year screens and
 * About Us, each year opens two semesters, and each semester opens its subject menus. Each menu
 * opens syllabus, units and question screens, and each units row opens that unit's notes. The
 * YEARS and SEMESTERS tables and Subject.ALL drive every loop, and the same tables give the
 * manifest parents that Up must reach. Clicks are judged by the next started intent. find is
 * shared with other tests that look for shown text.
 */
package bca.bca_ycmou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** From the home screen down to a unit's notes, About Us, and Up. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // setup creates, starts and resumes the activity and makes its window visible, so its
        // views can be clicked and searched.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Clicks the view and returns the class of the screen that it starts. */
    private static String click(Activity screen, View view) {
        view.performClick();
        Intent intent = next(screen);
        // Fails with the view in the message when the click started nothing.
        assertNotNull("nothing started by " + view, intent);
        return intent.getComponent().getClassName();
    }

    private static String click(Activity screen, int id) {
        return click(screen, screen.findViewById(id));
    }

    /** The shown view whose text starts with the given one, or null. */
    static TextView find(View view, String text) {
        // Searches depth-first, children in index order, and matches by prefix, so the first shown
        // TextView whose text starts with the given one wins. isShown is false under any hidden
        // ancestor, so nothing in a hidden subtree can match.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void buttons(View view, List<Button> found) {
        // Collects Buttons in the same depth-first order without looking inside a Button; the
        // semester tests rely on this order following the screen's layout.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void homeOpensEachYearAndAboutUsAndShowsTheAboutFragment() {
        MainActivity home = open(MainActivity.class);

        assertEquals(FybcaActivity.class.getName(), click(home, R.id.fybcabtn));
        assertEquals(SybcaActivity.class.getName(), click(home, R.id.sybcabtn));
        assertEquals(TybcaActivity.class.getName(), click(home, R.id.tybcabtn));
        assertEquals(AboutUsActivity.class.getName(), click(home, R.id.aboutusbtn));
        // This text is looked for in home's own views, not in a started screen.
        assertNotNull(find(home.getWindow().getDecorView(), "BCA YCMOU: syllabus, notes and previous question papers"));
    }

    /** Each year screen, then the semester screens that its two buttons open. */
    private static final Class<?>[][] YEARS = {
            {FybcaActivity.class, FirstSemSubjectActivity.class, SecondSemSubjectActivity.class},
            {SybcaActivity.class, ThirdSemSubjectActivity.class, FourthSemSubjectActivity.class},
            {TybcaActivity.class, FifthSemSubjectActivity.class, SixSemSubjectActivity.class}};

    @Test
    public void yearScreensOpenTheirSemesters() {
        for (Class<?>[] year : YEARS) {
            // year[0] is the year screen; year[1] and year[2] are what sem1btn and sem2btn must
            // open.
            Activity screen = open(year[0].asSubclass(Activity.class));
            assertEquals(year[1].getName(), click(screen, R.id.sem1btn));
            assertEquals(year[2].getName(), click(screen, R.id.sem2btn));
        }
    }

    /** Each semester screen, then the subject menus that its buttons open, in order. */
    private static final Class<?>[][] SEMESTERS = {
            {FirstSemSubjectActivity.class, CppMenuActivity.class, EnglishMenuActivity.class,
                    CProgrammingMenuActivity.class, MathsMenuActivity.class},
            {SecondSemSubjectActivity.class, EvsMenuActivity.class, StatisticsMenuActivity.class,
                    DataStructureMenuActivity.class, NetworkingMenuActivity.class},
            {ThirdSemSubjectActivity.class, ITMenuActivity.class, OSMenuActivity.class,
                    WebTechMenuActivity.class, DBMSMenuActivity.class},
            {FourthSemSubjectActivity.class, FinancialMenuActivity.class, CSAMenuActivity.class,
                    SEMenuActivity.class, JavaMenuActivity.class},
            {FifthSemSubjectActivity.class, QuantsMenuActivity.class, EcomMenuActivity.class,
                    AdvanceMenuActivity.class, LinuxMenuActivity.class},
            {SixSemSubjectActivity.class, PDMenuActivity.class, AndroidMenuActivity.class,
                    PhpMenuActivity.class}};

    @Test
    public void semesterButtonsOpenTheirSubjectMenus() {
        for (Class<?>[] semester : SEMESTERS) {
            Activity screen = open(semester[0].asSubclass(Activity.class));
            List<Button> buttons = new ArrayList<>();
            // Semester buttons are matched by position, not by id: button i - 1 must open
            // semester[i].
            buttons(screen.findViewById(android.R.id.content), buttons);
            for (int i = 1; i < semester.length; i++) {
                assertEquals(semester[i].getName(), click(screen, buttons.get(i - 1)));
            }
        }
    }

    @Test
    public void theProjectButtonSaysComingSoon() {
        Activity screen = open(SixSemSubjectActivity.class);
        List<Button> buttons = new ArrayList<>();
        buttons(screen.findViewById(android.R.id.content), buttons);

        // On the sixth semester the first three buttons open menus; the fourth, index 3, is the
        // project button.
        buttons.get(3).performClick();
        // Idles the main looper so whatever the click queued has run. The Coming Soon text must
        // then show on this screen, with nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(screen.getWindow().getDecorView(), "Coming Soon"));
        assertEquals(null, next(screen));
    }

    @Test
    public void everySubjectMenuOpensItsOwnThreeScreens() {
        for (Subject subject : Subject.ALL) {
            Activity menu = open(subject.menu);
            assertEquals(subject.syllabus.getName(), click(menu, R.id.syllabusbtn));
            assertEquals(subject.units.getName(), click(menu, R.id.notesbtn));
            assertEquals(subject.questions.getName(), click(menu, R.id.questionbtn));
        }
    }

    @Test
    public void everyUnitsRowOpensThatUnitsNotes() {
        for (Subject subject : Subject.ALL) {
            Activity units = open(subject.units);
            ListView list = units.findViewById(R.id.listView);
            // The list must have exactly unitCount rows, and row i must open the notes with unitno
            // i, counted from zero.
            assertEquals(subject.units.getSimpleName(), subject.unitCount, list.getAdapter().getCount());
            for (int i = 0; i < subject.unitCount; i++) {
                shadowOf(list).performItemClick(i);
                Intent notes = next(units);
                assertEquals(subject.notes.getName(), notes.getComponent().getClassName());
                assertEquals(i, notes.getIntExtra("unitno", -1));
            }
        }
    }

    /** Opens the screen, checks the parent that the manifest names, and that Up is handled. */
    private static void assertUpOpens(Class<?> screenClass, Class<?> above) {
        // unitno 0 gives the notes screens a unit to load.
        Intent intent = new Intent().putExtra("unitno", 0);
        Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class), intent).setup().get();
        // getParentActivityIntent reads the parent named in the manifest; clickMenuItem on
        // android.R.id.home must then report the item as handled.
        assertEquals(above.getName(), NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        assertTrue(screenClass.getSimpleName(), shadowOf(screen).clickMenuItem(android.R.id.home));
    }

    @Test
    public void upOpensTheScreenAbove() {
        assertUpOpens(AboutUsActivity.class, MainActivity.class);
        for (Class<?>[] year : YEARS) {
            // Year screens sit under home, semesters under their year, and menus under their
            // semester. For each subject, the syllabus, units and question screens sit under its
            // menu, and the notes sit under its units list.
            assertUpOpens(year[0], MainActivity.class);
            assertUpOpens(year[1], year[0]);
            assertUpOpens(year[2], year[0]);
        }
        for (Class<?>[] semester : SEMESTERS) {
            for (int i = 1; i < semester.length; i++) {
                assertUpOpens(semester[i], semester[0]);
            }
        }
        for (Subject subject : Subject.ALL) {
            assertUpOpens(subject.syllabus, subject.menu);
            assertUpOpens(subject.units, subject.menu);
            assertUpOpens(subject.questions, subject.menu);
            assertUpOpens(subject.notes, subject.units);
        }
    }

    @Test
    public void aboutUsShowsTheDescriptionAndTheCopyrightToast() {
        Activity about = open(AboutUsActivity.class);
        View page = about.getWindow().getDecorView();
        String copyright = "Copyright " + Calendar.getInstance().get(Calendar.YEAR) + " by Sample Studio";

        assertNotNull(find(page, "This application is based on YCMOU University's BCA Course."));
        View row = find(page, copyright);
        // The click may be handled by a parent of the text, so the walk climbs to the nearest view
        // with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals(copyright, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        // The manifest must declare over 100 activities, so the loop cannot pass on an empty list.
        assertTrue(activities.length > 100);
        for (ActivityInfo info : activities) {
            // Each declared activity is set up with unitno 0; any that throws while starting fails
            // the test.
            Intent intent = new Intent().setClassName(info.packageName, info.name).putExtra("unitno", 0);
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
        }
    }
}
