/*
 * Robolectric tests of the editing screen. setUp calls Screens.reset and Screens.editScreen to get
 * an Edit_activity; the tests then click buttons, tap list items or send touches, and check views,
 * the Glob fields and the ShareActivity started after a save. The sticker tests find a sticker's
 * delete handle by rendering it and averaging its pure red pixels, and use that to tell edit mode
 * and to aim touches. The last test calls CropBitmapTransparency directly on a small bitmap with a
 * known bounding box.
 */
package selvirix.photosuit.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;
import selvirix.photosuit.TextDemo.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvirix.photosuit.Activity.Screens.click;
import static selvirix.photosuit.Activity.Screens.draw;
import static selvirix.photosuit.Activity.Screens.find;
import static selvirix.photosuit.Activity.Screens.next;
import static selvirix.photosuit.Activity.Screens.shows;
import static selvirix.photosuit.Activity.Screens.tapItem;
import static selvirix.photosuit.Activity.Screens.touch;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {
    private Edit_activity edit;
    /**
     * The frame that added stickers join as children; addSticker takes its last child as the
     * newest one.
     */
    private FrameLayout mainFrame;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        edit = Screens.editScreen();
        mainFrame = (FrameLayout) edit.findViewById(R.id.main_frame);
    }

    /**
     * Shorthand for the visibility of a view on the edit screen.
     */
    private int visibility(int id) {
        return edit.findViewById(id).getVisibility();
    }

    @Test
    public void showsThePictureAndBackCloses() {
        // assertSame: the image view shows the very Bitmap in Glob.bitmap, not a copy.
        assertSame(Glob.bitmap, ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image)).getDrawable()).getBitmap());
        click(edit, R.id.back1);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void panelsToggleOneAtATime() {
        click(edit, R.id.bg);
        assertEquals(View.VISIBLE, visibility(R.id.listframe));
        // Eighteen backgrounds; tapping the fourth, position 3, must put b4 behind the picture.
        assertEquals(18, ((AdapterView<?>) edit.findViewById(R.id.framelist)).getCount());
        tapItem(edit.findViewById(R.id.framelist), 3);
        assertTrue(shows(edit.findViewById(R.id.iv_background).getBackground(), R.drawable.b4));

        // Opening one panel hides the others, and a second click on the open panel's own button
        // closes it.
        click(edit, R.id.sticker);
        assertEquals(View.GONE, visibility(R.id.listframe));
        assertEquals(View.VISIBLE, visibility(R.id.liststicker));
        click(edit, R.id.overlay);
        assertEquals(View.GONE, visibility(R.id.liststicker));
        assertEquals(View.VISIBLE, visibility(R.id.overlay_list));
        click(edit, R.id.overlay);
        assertEquals(View.GONE, visibility(R.id.overlay_list));
        click(edit, R.id.bg);
        // The first click opens the background panel, the second closes it.
        click(edit, R.id.bg);
        assertEquals(View.GONE, visibility(R.id.listframe));
    }

    @Test
    public void colorPickerOkSetsTheBackgroundAndCancelLeavesIt() {
        View background = edit.findViewById(R.id.iv_background);
        // Cancel is tried first, while the background is still unset, so its check is that nothing
        // appears; OK then sets red.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            click(edit, R.id.color);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
            // The wheel's first colour, red, lies at its right.
            touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() - 1, wheel.getHeight() / 2f);
            dialog.getButton(button).performClick();
            Screens.idle();
            if (button == AlertDialog.BUTTON_NEGATIVE) {
                assertNull(background.getBackground());
            }
        }
        // Only the OK pass may leave a colour, and it must be the red that was picked.
        assertEquals(Color.RED, ((ColorDrawable) background.getBackground()).getColor());
    }

    /**
     * The red delete handle is drawn only in edit mode, so finding any red tells whether the
     * sticker is being edited.
     */
    private static boolean editing(StickerView sticker) {
        return handle(sticker) != null;
    }

    /** The middle of the red delete handle, or null when the sticker shows no handles. */
    private static float[] handle(StickerView sticker) {
        // Only pixels exactly Color.RED count, so antialiased edges drop out; the white X inside
        // takes pixels symmetrically, so the average stays at the circle's middle. Red pixels at
        // (10,20) and (14,20) give (12,20).
        Bitmap drawn = draw(sticker);
        float x = 0, y = 0, count = 0;
        for (int j = 0; j < drawn.getHeight(); j++) {
            for (int i = 0; i < drawn.getWidth(); i++) {
                if (drawn.getPixel(i, j) == Color.RED) {
                    x += i;
                    y += j;
                    count++;
                }
            }
        }
        return count == 0 ? null : new float[]{x / count, y / count};
    }

    private StickerView addSticker(int position) {
        tapItem(edit.findViewById(R.id.fmsticker), position);
        // A new sticker joins the frame last.
        return (StickerView) mainFrame.getChildAt(mainFrame.getChildCount() - 1);
    }

    /**
     * A single MOVE, so the whole displacement arrives in one step.
     */
    private void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void stickersMoveSelectComeOnTopAndDelete() {
        click(edit, R.id.sticker);
        // Twenty-eight stickers in the list.
        assertEquals(28, ((AdapterView<?>) edit.findViewById(R.id.fmsticker)).getCount());
        int children = mainFrame.getChildCount();
        StickerView first = addSticker(0);
        StickerView second = addSticker(1);
        assertEquals(children + 2, mainFrame.getChildCount());
        // Adding the second takes edit mode away from the first.
        assertFalse(editing(first));
        assertTrue(editing(second));

        // The second goes left; a touch on the first's right half passes through the second.
        float cx = mainFrame.getWidth() / 2f, cy = mainFrame.getHeight() / 2f;
        // The drag starts at the frame's centre, where the newest sticker lies on top.
        drag(mainFrame, cx, cy, cx - 70, cy);
        touch(mainFrame, MotionEvent.ACTION_DOWN, cx + 30, cy);
        touch(mainFrame, MotionEvent.ACTION_UP, cx + 30, cy);
        // Tapping the first brings it to the front and gives it the handles, taking them from the
        // second.
        assertSame(first, mainFrame.getChildAt(mainFrame.getChildCount() - 1));
        assertTrue(editing(first));
        assertFalse(editing(second));

        // Tapping empty space hides the border; the delete handle removes the sticker.
        touch(mainFrame, MotionEvent.ACTION_DOWN, 2, 2);
        touch(mainFrame, MotionEvent.ACTION_UP, 2, 2);
        assertFalse(editing(first));
        // Tapping the second at its new centre selects it again, so its delete handle shows and
        // can be found.
        touch(mainFrame, MotionEvent.ACTION_DOWN, cx - 70, cy);
        touch(mainFrame, MotionEvent.ACTION_UP, cx - 70, cy);
        float[] delete = handle(second);
        // A down alone deletes, since the handle acts on ACTION_DOWN.
        touch(mainFrame, MotionEvent.ACTION_DOWN, delete[0], delete[1]);
        assertEquals(children + 1, mainFrame.getChildCount());
        // The first sticker is left as the only child after the original ones.
        assertSame(first, mainFrame.getChildAt(children));
    }

    @Test
    public void stickerHandleScalesAndRotates() {
        click(edit, R.id.sticker);
        StickerView sticker = addSticker(0);
        float cx = mainFrame.getWidth() / 2f, cy = mainFrame.getHeight() / 2f;
        // Example with dx = dy = 50: the scale handle goes from (cx+50, cy+50) to (cx-100,
        // cy+100). Its distance from the centre doubles and it turns 90°, so the delete handle's
        // offset (-50,-50) becomes (100,-100): that is cx + 2dx, cy - 2dy.
        float[] delete = handle(sticker);
        float dx = cx - delete[0], dy = cy - delete[1];
        // The scale handle sits opposite the delete handle. Turning it a quarter round at twice
        // the distance takes the delete handle from the top left to the top right, twice as far.
        drag(sticker, cx + dx, cy + dy, cx - 2 * dy, cy + 2 * dx);
        delete = handle(sticker);
        // 1.5 px allows for rounding in the red pixel average.
        assertEquals(cx + 2 * dx, delete[0], 1.5);
        assertEquals(cy - 2 * dy, delete[1], 1.5);
    }

    @Test
    public void flipMirrorsThePictureAndTurnsItBack() {
        // Each flip adds 180 to rotationY, so a second flip reaches 360 instead of returning to 0.
        click(edit, R.id.flip);
        assertEquals(180, edit.findViewById(R.id.image).getRotationY(), 0);
        click(edit, R.id.flip);
        assertEquals(360, edit.findViewById(R.id.image).getRotationY(), 0);
    }

    @Test
    public void overlayShowsTappedOverlayAndNoneClearsIt() {
        click(edit, R.id.overlay);
        // Sixteen overlays; position 0 shows the trans drawable and so clears the overlay.
        assertEquals(16, ((AdapterView<?>) edit.findViewById(R.id.fmoverlay)).getCount());
        ImageView overlay = (ImageView) edit.findViewById(R.id.overlayimage);
        tapItem(edit.findViewById(R.id.fmoverlay), 3);
        assertTrue(shows(overlay.getDrawable(), R.drawable.o_3));
        tapItem(edit.findViewById(R.id.fmoverlay), 0);
        assertTrue(shows(overlay.getDrawable(), R.drawable.trans));
    }

    @Test
    public void saveWritesTheTrimmedPictureAndShareSendsIt() throws Exception {
        click(edit, R.id.sticker);
        StickerView sticker = addSticker(0);
        // Saving takes the sticker out of edit mode, so its handles are not in the picture.
        click(edit, R.id.save);
        assertFalse(editing(sticker));

        File saved = new File(Glob.shareuri);
        assertEquals(new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name), saved.getParentFile());
        // The name is eight digits, an underscore, six digits and .jpeg.
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(Glob.finalBitmap.getWidth(), jpeg.getWidth());
        assertEquals(Glob.finalBitmap.getHeight(), jpeg.getHeight());
        // The picture is narrower than the frame, so its transparent sides are trimmed.
        assertTrue(jpeg.getWidth() < mainFrame.getWidth());
        int middle = Glob.finalBitmap.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        // JPEG is lossy, so the red channel at the middle may differ by up to 8.
        assertEquals(Color.red(middle), Color.red(jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2)), 8);

        // A save sets the flag that makes ShareActivity show its ad; it must be clear once the
        // share screen is up.
        assertTrue(Edit_activity.thirdfb);
        ShareActivity share = (ShareActivity) next(edit);
        assertFalse(Edit_activity.thirdfb);
        assertSame(Glob.finalBitmap, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap());
        click(share, R.id.share);
        // The chooser carries the real ACTION_SEND intent inside EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading through the content resolver shows the FileProvider URI leads to the same saved
        // file.
        assertEquals(jpeg.getWidth(), BitmapFactory.decodeStream(share.getContentResolver().openInputStream(stream)).getWidth());
        click(share, R.id.share_back);
        assertTrue(share.isFinishing());
    }

    @Test
    public void cropKeepsEveryVisiblePixelAndGivesNullWhenNoneIs() {
        Bitmap src = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        // A wholly transparent bitmap has nothing to keep, so the result is null.
        assertNull(edit.CropBitmapTransparency(src));
        // Alpha 1 still counts as visible. The three pixels span x 10 to 19 and y 5 to 7, giving
        // 10x3, so (12,7) lands at (2,2).
        src.setPixel(10, 6, Color.argb(1, 255, 255, 255));
        src.setPixel(19, 5, 0x80FFFFFF);
        src.setPixel(12, 7, Color.BLACK);
        Bitmap cropped = edit.CropBitmapTransparency(src);
        assertEquals(10, cropped.getWidth());
        assertEquals(3, cropped.getHeight());
        assertEquals(Color.BLACK, cropped.getPixel(2, 2));
    }
}
