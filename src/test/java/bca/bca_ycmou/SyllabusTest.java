/*
 * Launches every subject's syllabus screen under Robolectric, checks its action-bar title, and
 * then draws its PDF view into a bitmap. The test passes only if each view shows dark text and no
 * two screens draw identical pixels. Native graphics mode makes the drawing produce real pixels.
 */
package bca.bca_ycmou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Each syllabus screen shows its subject's PDF from the assets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyllabusTest {

    @Test
    public void everySyllabusScreenShowsItsOwnPdf() {
        Set<Integer> pages = new HashSet<>();
        for (Subject subject : Subject.ALL) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(subject.syllabus).setup().get();
            assertEquals(subject.syllabusTitle, screen.getSupportActionBar().getTitle());

            View pdf = screen.findViewById(R.id.syllabusView);
            Bitmap bitmap = Bitmap.createBitmap(pdf.getWidth(), pdf.getHeight(), Bitmap.Config.ARGB_8888);
            pdf.draw(new Canvas(bitmap));
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int dark = 0;
            for (int pixel : pixels) {
                // A pixel is dark when red, green and blue sum below 300 out of 765. Black text
                // sums to 0 and counts, while mid-grey (128 each, 384) and white (765) do not.
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 300) {
                    dark++;
                }
            }
            assertTrue(subject.syllabus.getSimpleName() + " shows no text", dark > 200);
            // Set.add returns false for a hash already seen, so two screens drawing the same
            // picture fail here, and so would two different pictures whose hashes collide.
            assertTrue(subject.syllabus.getSimpleName() + " shows another's PDF", pages.add(Arrays.hashCode(pixels)));
        }
    }
}
