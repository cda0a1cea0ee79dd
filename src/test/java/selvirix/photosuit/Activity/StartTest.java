/*
 * Checks that each of the start screen's two controls opens the expected screen, built from the
 * intent that control started.
 */
package selvirix.photosuit.Activity;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selvirix.photosuit.R;

import static org.junit.Assert.assertTrue;
import static selvirix.photosuit.Activity.Screens.click;
import static selvirix.photosuit.Activity.Screens.next;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @Test
    public void controlsOpenFramesAndMyCreation() throws Exception {
        Activity start = Robolectric.buildActivity(Start_activity.class).setup().get();
        click(start, R.id.start);
        assertTrue(next(start) instanceof Frame_activity);
        // The same start screen is used again; next took the first intent, so this one is the
        // mycreation start.
        click(start, R.id.mycreation);
        assertTrue(next(start) instanceof MyCreation);
    }
}
