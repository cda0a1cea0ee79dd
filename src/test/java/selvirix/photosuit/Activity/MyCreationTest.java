/*
 * Checks the My Creation screen with Robolectric. Pictures are written into the edit folder on the
 * emulated external storage, and the screen is reached from the start screen. The tests then
 * compare its grid and its static IMAGEALLARY list with the expected newest-first order. The
 * rate-dialog tests visit the screen again and again, idling the main looper two seconds each
 * time, and read the "dialog_count" preference to follow how the count cycles. Screens.reset runs
 * before each test so that static state left by one test is not seen by the next.
 */
package selvirix.photosuit.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvirix.photosuit.Activity.Screens.click;
import static selvirix.photosuit.Activity.Screens.next;
import static selvirix.photosuit.Activity.Screens.tapItem;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    /**
     * The edit folder under external storage, set in setUp; save writes every test picture here.
     */
    private File folder;

    @Before
    public void setUp() {
        Screens.reset();
        // Built from the same Glob.Edit_Folder_name, so the expected paths below are files in this
        // folder.
        folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
    }

    /** A picture of noise, so that even as a JPEG it is well over 1024 bytes. */
    private void save(String name, int bytes) throws Exception {
        // The folder does not exist on fresh test storage; when it already exists, mkdirs just
        // returns false.
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        // A negative count asks for a real JPEG; any other count writes that many zero bytes,
        // which hold no image.
        if (bytes < 0) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            // Seed 1 makes the noise, and so the JPEG bytes, the same on every run.
            Random random = new Random(1);
            for (int i = 0; i < 60 * 40; i++) {
                // i walks the 60 x 40 grid row by row, so i = 61 is pixel (1, 1); the 0xFF000000
                // mask keeps every pixel opaque.
                bitmap.setPixel(i % 60, i / 60, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } else {
            out.write(new byte[bytes]);
        }
        out.close();
    }

    /**
     * Reaches My Creation through the real start-screen control and builds it from the intent that
     * control started.
     */
    private MyCreation open() throws Exception {
        Activity start = Robolectric.buildActivity(Start_activity.class).setup().get();
        click(start, R.id.mycreation);
        return (MyCreation) next(start);
    }

    /** A visit to My Creation: the rate dialog it shows within 2 s, or null. */
    private Dialog visit() {
        // Kept so that a dialog left over from an earlier visit is not mistaken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(MyCreation.class).setup();
        // Runs posted work due within the next 2 s; a dialog posted later than that would be
        // reported as none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a dialog that is both new and showing counts.
        return latest != before && latest.isShowing() ? latest : null;
    }

    private int count() {
        // The preference the rate-dialog logic reads and writes, in the app's own preferences.
        return Glob.getPref(RuntimeEnvironment.getApplication(), "dialog_count");
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensOneFullScreen() throws Exception {
        // Before any file is saved, the grid has nothing to show.
        assertEquals(0, ((GridView) open().findViewById(R.id.lv_my_creation)).getCount());

        // Five pictures, so that a folder order that merely happens to fit is unlikely.
        String[] pictures = {"20261217_101500.png", "20260312_080000.jpeg", "20261217_090000.jpg",
                "20250101_235959.jpeg", "20260701_120000.png"};
        for (String name : pictures) {
            save(name, -1);
        }
        // The test expects this 1024-byte file, the upper-case .JPG file and the .txt file all to
        // be left out of the list.
        save("20261218_120000.jpeg", 1024);
        save("20261219_120000.JPG", -1);
        save("notes.txt", 2000);
        MyCreation creation = open();
        // Names begin with date then time, so reverse string order is newest first; for example
        // 20261217_101500 comes before 20261217_090000.
        Arrays.sort(pictures, Collections.reverseOrder());
        // IMAGEALLARY is static and is filled when the screen opens.
        assertEquals(pictures.length, MyCreation.IMAGEALLARY.size());
        for (int i = 0; i < pictures.length; i++) {
            assertEquals(new File(folder, pictures[i]).getPath(), MyCreation.IMAGEALLARY.get(i));
        }
        GridView grid = (GridView) creation.findViewById(R.id.lv_my_creation);
        assertEquals(pictures.length, grid.getCount());

        // After the sort, position 1 is 20261217_090000.jpg; a drawable width of 60 matches the
        // bitmap save wrote.
        tapItem(grid, 1);
        ImageView full = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
        assertEquals(60, full.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void rateOpensTheStoreAndCyclesTheCount() {
        // The first visit after reset shows the dialog.
        Dialog dialog = visit();
        assertNotNull(dialog);
        dialog.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(Glob.app_link), store.getData());
        // Rate sets the count to 2, whatever it was before.
        assertEquals(2, count());
        // One step a visit: 3, 4, 5, then 5 wraps to 1, and the visit that reads 1 shows it.
        for (int expected : new int[]{3, 4, 5, 1}) {
            assertNull(visit());
            assertEquals(expected, count());
        }
        // The visit that reads 1 shows the dialog again and sets the count back to 2.
        assertNotNull(visit());
        assertEquals(2, count());
    }

    @Test
    public void rateWithNothingToOpenTheLinkShowsAToast() {
        // With activity checks on, startActivity throws when nothing can handle the intent, which
        // drives rate into its toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        visit().findViewById(R.id.rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The count is still set to 2 even when the link could not be opened.
        assertEquals(2, count());
    }

    @Test
    public void noThanksAsksAgainNextVisitAndRemindLaterNotThisRun() {
        // No thanks sets the count to 1, and the next visit reads 1 and shows the dialog.
        visit().findViewById(R.id.nothanks).performClick();
        assertEquals(1, count());
        Dialog again = visit();
        assertNotNull(again);
        // Remind later leaves the count at 1, yet the next two visits show no dialog.
        again.findViewById(R.id.remindlater).performClick();
        assertEquals(1, count());
        assertNull(visit());
        assertNull(visit());
    }

    @Test
    public void backAndBackControlReturnToStartClearingTheTask() throws Exception {
        // Pass 0 uses the on-screen back control, pass 1 the system back key.
        for (int way = 0; way < 2; way++) {
            MyCreation creation = open();
            if (way == 0) {
                click(creation, R.id.Iv_back_creation);
            } else {
                creation.onBackPressed();
            }
            Intent intent = shadowOf(creation).getNextStartedActivity();
            assertEquals(Start_activity.class.getName(), intent.getComponent().getClassName());
            // Compared for equality, so any extra flag on the intent would also fail.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
            assertTrue(creation.isFinishing());
        }
    }
}
