/*
 * Drives the frame grid, the photo screen, the eraser and Done with Robolectric. Most tests reach
 * the photo screen through Screens.photoScreen and load a known 200 x 150 picture, blue with a
 * yellow disc, through Screens.pickPhoto. They then inspect the frame3 and background image views.
 * Results from the gallery picker and the eraser are fed back with receiveResult. Bitmaps travel
 * between screens in static fields such as Edit_bit and Glob.bitmap, which is why setUp clears
 * them first.
 */
package selvirix.photosuit.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvirix.photosuit.Activity.Screens.click;
import static selvirix.photosuit.Activity.Screens.next;
import static selvirix.photosuit.Activity.Screens.pickPhoto;
import static selvirix.photosuit.Activity.Screens.shows;
import static selvirix.photosuit.Activity.Screens.tapItem;
import static selvirix.photosuit.Activity.Screens.touch;

@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * Null means no photo has been put into frame3 yet; the cast expects any drawable there to be
     * a BitmapDrawable.
     */
    private static Bitmap frame3(Pubg_Photo photo) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) photo.findViewById(R.id.frame3)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void gridOpensPhotoScreenWithTappedFrameAndRunsItsAd() throws Exception {
        Frame_activity frames = Robolectric.buildActivity(Frame_activity.class).setup().get();
        GridView grid = (GridView) frames.findViewById(R.id.gridview);
        // Position 4 is the fifth frame, and the background must then match resource f5.
        assertEquals(17, grid.getAdapter().getCount());
        tapItem(grid, 4);
        // Set by the tap before the photo screen is built from the started intent.
        assertTrue(Frame_activity.secondfb);
        Pubg_Photo photo = (Pubg_Photo) next(frames);
        assertTrue(shows(((ImageView) photo.findViewById(R.id.background)).getDrawable(), R.drawable.f5));
        // The stand-in loads, shows and dismisses the interstitial, which clears the flag.
        assertFalse(Frame_activity.secondfb);

        // The grid's own back control finishes it.
        click(frames, R.id.Iv_back);
        assertTrue(frames.isFinishing());
    }

    @Test
    public void bottomListPutsThatFrameInTheBackground() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        // Position 9 in the bottom list maps to f10, the same one-off numbering as the grid.
        tapItem(photo.findViewById(R.id.select_list), 9);
        assertTrue(shows(((ImageView) photo.findViewById(R.id.background)).getDrawable(), R.drawable.f10));
    }

    @Test
    public void galleryPhotoIsShownAndAReturnWithoutAPictureChangesNothing() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        click(photo, R.id.imgglry2);
        // Taking the intent also records its request, so later results sent with this same intent
        // reach the screen's result handler.
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // A cancelled pick with no data must leave frame3 empty.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(frame3(photo));

        pickPhoto(photo);
        // Width 200 shows the picture kept its own size; (100, 75) is the centre of the yellow
        // disc.
        assertEquals(200, frame3(photo).getWidth());
        assertEquals(Color.YELLOW, frame3(photo).getPixel(100, 75));
        // An OK result whose intent has no data must change nothing.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(200, frame3(photo).getWidth());

        // A file that holds no picture is reported and leaves the photo as it was.
        File text = new File(photo.getCacheDir(), "note.txt");
        FileOutputStream out = new FileOutputStream(text);
        out.write("not a picture".getBytes());
        out.close();
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals(200, frame3(photo).getWidth());
        // The failure is reported with a toast rather than by throwing.
        assertEquals("This picture could not be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoFollowsOneFingerAndTwoScaleAndRotateIt() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        pickPhoto(photo);
        View frame3 = photo.findViewById(R.id.frame3);
        // Down at (10, 10) and move to (30, 50) is an offset of (20, 40), which the view takes as
        // its translation.
        touch(frame3, MotionEvent.ACTION_DOWN, 10, 10);
        touch(frame3, MotionEvent.ACTION_MOVE, 30, 50);
        touch(frame3, MotionEvent.ACTION_UP, 30, 50);
        assertEquals(20, frame3.getTranslationX(), 0.01);
        assertEquals(40, frame3.getTranslationY(), 0.01);

        // Two fingers 100 px apart side by side, then 200 px apart one above the other.
        frame3.setTranslationX(0);
        frame3.setTranslationY(0);
        // The pointer index 1 is shifted into the action, marking the second finger going down at
        // (100, 0): distance 100, angle 0 degrees.
        frame3.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 0));
        // Second finger now at (0, 200): distance 200 gives scale 200 / 100 = 2, and the angle
        // turns from 0 to 90 degrees.
        frame3.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 200));
        assertEquals(2, frame3.getScaleX(), 0.01);
        assertEquals(2, frame3.getScaleY(), 0.01);
        assertEquals(90, frame3.getRotation(), 0.01);
    }

    /** The first finger at the view's origin, the second at (x, y). */
    private static MotionEvent twoFingers(int action, float x, float y) {
        // Both pointers are fingers with ids 0 and 1; the coordinates start at zero, which keeps
        // the first finger at (0, 0).
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
        }
        coords[1].x = x;
        coords[1].y = y;
        // The arguments after the coordinates are meta state, button state, x and y precision 1,
        // device, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Opens the eraser on the photo and rubs across the photo's middle. */
    private static EraseActivity rub(Pubg_Photo photo) throws Exception {
        click(photo, R.id.eraser);
        EraseActivity eraser = (EraseActivity) next(photo);
        View image = eraser.findViewById(R.id.erase_image);
        // The rub goes from the image's centre 20 px to the right, so the view must already have
        // its laid-out size.
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f);
        touch(image, MotionEvent.ACTION_MOVE, image.getWidth() / 2f + 20, image.getHeight() / 2f);
        return eraser;
    }

    @Test
    public void eraserBackLeavesThePhotoAndDoneShowsItErased() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        pickPhoto(photo);
        // Kept to check by identity that a cancelled erase leaves this exact bitmap in place.
        Bitmap original = Pubg_Photo.Edit_bit;
        // An intent for the same component as the one the photo screen started, so receiveResult
        // can match it to that request.
        Intent erase = new Intent(photo, EraseActivity.class);
        click(rub(photo), R.id.erase_back);
        shadowOf(photo).receiveResult(erase, Activity.RESULT_CANCELED, null);
        // Back from the eraser keeps the very same bitmap, not a copy.
        assertSame(original, frame3(photo));
        assertEquals(Color.YELLOW, frame3(photo).getPixel(100, 75));

        EraseActivity eraser = rub(photo);
        click(eraser, R.id.erase_done);
        assertTrue(eraser.isFinishing());
        // After Done the centre is fully transparent and the blue corner is kept, while the
        // original bitmap still shows yellow, so the erasing went to a separate bitmap.
        assertEquals(0, Color.alpha(Pubg_Photo.Edit_bit.getPixel(100, 75)));
        assertEquals(Color.BLUE, Pubg_Photo.Edit_bit.getPixel(5, 5));
        assertEquals(Color.YELLOW, original.getPixel(100, 75));
        shadowOf(photo).receiveResult(erase, Activity.RESULT_OK, null);
        // An OK result puts the erased Edit_bit into frame3.
        assertSame(Pubg_Photo.Edit_bit, frame3(photo));
    }

    @Test
    public void eraserBeforeAnyPhotoReturnsWithNothingShown() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        click(photo, R.id.eraser);
        // Peeking leaves the intent queued, so next can still build the eraser from it.
        Intent erase = shadowOf(photo).peekNextStartedActivityForResult().intent;
        // With no photo loaded, the eraser finishes as soon as it starts.
        assertTrue(next(photo).isFinishing());
        shadowOf(photo).receiveResult(erase, Activity.RESULT_CANCELED, null);
        assertNull(frame3(photo));
    }

    @Test
    public void doneHandsTheFramedPhotoToTheEditScreen() throws Exception {
        Pubg_Photo photo = Screens.photoScreen();
        pickPhoto(photo);
        click(photo, R.id.iv_don);
        View frame = photo.findViewById(R.id.main_frame);
        // The capture has the size of main_frame.
        assertEquals(frame.getWidth(), Glob.bitmap.getWidth());
        assertEquals(frame.getHeight(), Glob.bitmap.getHeight());
        // The photo's middle and the frame's edge are both in the capture.
        assertEquals(Color.YELLOW, Glob.bitmap.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        // The corner pixel matches what the background view draws there, so the frame edge is part
        // of the capture.
        assertEquals(Screens.draw(photo.findViewById(R.id.background)).getPixel(2, 2), Glob.bitmap.getPixel(2, 2));
        Edit_activity edit = (Edit_activity) next(photo);
        // The edit screen shows the same bitmap object that Done stored.
        assertSame(Glob.bitmap, ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image)).getDrawable()).getBitmap());
    }
}
