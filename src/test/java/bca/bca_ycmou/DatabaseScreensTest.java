/*
 * Drives the notes and question-paper screens against a JSON tree written to a temporary file
 * whose path is set in FirebaseDatabase's file property. Each test builds a tree with node and
 * note and points the property at it. It then opens a screen with a unitno extra, idles the main
 * looper and lays out the RecyclerView to read its rows. Notes live under the subject node, then
 * unitN, then any key. Papers live under QuestionPapers, then the subject node, then one key per
 * paper name holding its PDF URL. The property is cleared after each test so a later test cannot
 * read a stale file.
 */
package bca.bca_ycmou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The notes and the question papers, read from the database file. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void database(JSONObject tree) throws Exception {
        File file = folder.newFile();
        // Writes the whole tree as UTF-8 JSON; the property set next makes screens opened
        // afterwards read this tree.
        Files.write(file.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    @After
    public void noDatabase() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    private static JSONObject node(Object... keysAndValues) throws Exception {
        JSONObject node = new JSONObject();
        // Takes arguments in pairs, key then value, so node("a", 1) gives {"a":1}. An odd count
        // throws at i + 1, and a non-String key fails the cast.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            node.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return node;
    }

    private static JSONObject note(String title, String description) throws Exception {
        // Every note carries a title, a description and an image URL; the tests read only the
        // first two.
        return node("title", title, "description", description, "image", "https://example.com/a.png");
    }

    private static <T extends Activity> T open(Class<T> screen, int unitno) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("unitno", unitno);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling after setup lets the database answer reach the screen before the rows and the
        // progress bar are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row views of the screen's list, laid out. */
    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Measures and lays out by hand at 480 by 2000 pixels, since nothing draws the window
        // here; a RecyclerView makes no row views until it is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Opens the screen and leaves it before the database has answered. */
    private static Activity leftBeforeLoading(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("unitno", 0);
        // The controller runs through pause, stop and destroy before the looper is idled, so any
        // database answer arrives only after the screen is gone.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent)
                .create().start().resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void notesShowTheUnitsRowsWithLineBreaks() throws Exception {
        // The stored description holds a backslash followed by n as two characters; the row must
        // show them as a real line break.
        database(node("Java", node("unit3", node("a", note("Methods", "First line\\nSecond line")))));
        // unitno 2 must read unit3: the extra is zero-based and the node number is one more.
        JavaNotesActivity notes = open(JavaNotesActivity.class, 2);
        RecyclerView list = list(notes, R.id.recyclerview);

        assertEquals(1, list.getChildCount());
        assertEquals("Methods", text(list.getChildAt(0), R.id.title));
        assertEquals("First line\nSecond line", text(list.getChildAt(0), R.id.description));
        assertEquals(View.GONE, notes.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.GONE, notes.findViewById(R.id.noConnection).getVisibility());
    }

    @Test
    public void notesMarkedNull0SendTheUserBackToTheUnits() throws Exception {
        // A description of NULL0 marks a unit without notes. The screen must toast, finish and
        // reopen the units list with CLEAR_TOP.
        database(node("Java", node("unit1", node("a", note("None", "NULL0")))));
        JavaNotesActivity notes = open(JavaNotesActivity.class, 0);
        list(notes, R.id.recyclerview);

        assertEquals("Notes not available", ShadowToast.getTextOfLatestToast());
        assertTrue(notes.isFinishing());
        Intent back = next(notes);
        assertEquals(JavaShowUnitsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aLeftNotesScreenStopsListening() throws Exception {
        JSONObject tree = new JSONObject();
        // Every subject gets a loadable unit1, so an empty adapter on each left screen means it
        // ignored the answer, not that data was missing.
        for (Subject subject : Subject.ALL) {
            tree.put(subject.node, node("unit1", node("a", note("Classes", "Text"))));
        }
        database(tree);
        for (Subject subject : Subject.ALL) {
            RecyclerView list = leftBeforeLoading(subject.notes).findViewById(R.id.recyclerview);
            assertEquals(subject.notes.getSimpleName(), 0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void notesOfflineShowTheNoConnectionNotice() throws Exception {
        database(node("Java", node("unit1", node("a", note("Classes", "Text")))));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The notice must show while the rows
        // still load from the file.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        JavaNotesActivity notes = open(JavaNotesActivity.class, 0);

        assertEquals(View.VISIBLE, notes.findViewById(R.id.noConnection).getVisibility());
        assertEquals("Classes", text(list(notes, R.id.recyclerview).getChildAt(0), R.id.title));
    }

    @Test
    public void everyNotesScreenReadsItsOwnNodeForEachUnit() throws Exception {
        JSONObject tree = new JSONObject();
        for (Subject subject : Subject.ALL) {
            JSONObject units = new JSONObject();
            for (int unit = 1; unit <= subject.unitCount; unit++) {
                // Titles encode node and unit, for example Java/unit1, so a screen that read
                // another subject or unit fails the comparison.
                units.put("unit" + unit, node("a", note(subject.node + "/unit" + unit, "Text")));
            }
            tree.put(subject.node, units);
        }
        database(tree);
        for (Subject subject : Subject.ALL) {
            // unitno runs from 0 to unitCount - 1 and expects unit unitno + 1; for unitno 0 the
            // title must be the node followed by /unit1.
            for (int unitno = 0; unitno < subject.unitCount; unitno++) {
                Activity notes = open(subject.notes, unitno);
                assertEquals(subject.notes.getSimpleName() + " " + unitno, subject.node + "/unit" + (unitno + 1),
                        text(list(notes, R.id.recyclerview).getChildAt(0), R.id.title));
            }
        }
    }

    @Test
    public void papersAreListedInKeyOrderAndATapOpensThePdf() throws Exception {
        // October is inserted before April, yet April must come first, so rows follow the keys'
        // sorted string order, not insertion order.
        database(node("QuestionPapers", node("Java", node(
                "October 2019", "https://example.com/oct2019.pdf",
                "April 2019", "https://example.com/apr2019.pdf"))));
        JavaShowQuestionActivity papers = open(JavaShowQuestionActivity.class, 0);
        RecyclerView list = list(papers, R.id.recycler_view);

        assertEquals(2, list.getChildCount());
        assertEquals("April 2019", text(list.getChildAt(0), R.id.nameOfFile));
        assertEquals("October 2019", text(list.getChildAt(1), R.id.nameOfFile));
        assertEquals(View.GONE, papers.findViewById(R.id.progressbar).getVisibility());

        // Tapping the second row must view the October URL, typed as application/pdf.
        list.getChildAt(1).performClick();
        Intent pdf = next(papers);
        assertEquals("https://example.com/oct2019.pdf", pdf.getDataString());
        assertEquals("application/pdf", pdf.getType());
    }

    @Test
    public void withoutAPdfViewerAPaperOpensInChrome() throws Exception {
        database(node("QuestionPapers", node("Java", node("April 2019", "https://example.com/apr2019.pdf"))));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName chrome = new ComponentName("com.android.chrome", "com.android.chrome.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("googlechrome");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chrome);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chrome, filter);
        JavaShowQuestionActivity papers = open(JavaShowQuestionActivity.class, 0);

        list(papers, R.id.recycler_view).getChildAt(0).performClick();
        Intent browse = next(papers);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("googlechrome://navigate?url=https://example.com/apr2019.pdf", browse.getDataString());
    }

    @Test
    public void papersMarkedNull0SendTheUserBackToTheMenu() throws Exception {
        // A paper key of null0 marks a subject without papers. The screen must toast, finish and
        // reopen the Java menu with CLEAR_TOP.
        database(node("QuestionPapers", node("Java", node("null0", "none"))));
        JavaShowQuestionActivity papers = open(JavaShowQuestionActivity.class, 0);

        assertEquals("Question Papers not available", ShadowToast.getTextOfLatestToast());
        assertTrue(papers.isFinishing());
        Intent back = next(papers);
        assertEquals(JavaMenuActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aPaperListLeftBeforeItLoadsNeitherToastsNorReopensTheMenu() throws Exception {
        // Every subject is marked null0, which would toast and start a menu if a left screen still
        // handled the answer; neither may happen.
        JSONObject papers = new JSONObject();
        for (Subject subject : Subject.ALL) {
            papers.put(subject.node, node("null0", "none"));
        }
        database(node("QuestionPapers", papers));
        for (Subject subject : Subject.ALL) {
            assertNull(subject.questions.getSimpleName(), next(leftBeforeLoading(subject.questions)));
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backFromEveryPaperListReturnsToItsMenu() throws Exception {
        JSONObject papers = new JSONObject();
        for (Subject subject : Subject.ALL) {
            papers.put(subject.node, node(subject.node + " 2019", "https://example.com/" + subject.node + ".pdf"));
        }
        database(node("QuestionPapers", papers));
        for (Subject subject : Subject.ALL) {
            Activity screen = open(subject.questions, 0);
            assertEquals(subject.node + " 2019", text(list(screen, R.id.recycler_view).getChildAt(0), R.id.nameOfFile));

            // Back must reopen the subject's own menu with CLEAR_TOP and finish this screen.
            screen.onBackPressed();
            Intent menu = next(screen);
            assertEquals(subject.menu.getName(), menu.getComponent().getClassName());
            assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(screen.isFinishing());
        }
    }
}
