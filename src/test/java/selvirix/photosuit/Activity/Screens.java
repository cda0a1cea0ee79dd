/*
 * Helpers shared by the screen tests. reset restores the static fields that screens set, so each
 * test starts from one known state. next turns the last intent started from a screen into that
 * screen, built and laid out by Robolectric, which lets tests walk start, frames, photo and edit
 * the way a user would. Each helper that acts on a view idles the main looper afterwards, so work
 * the app posted has run before the test checks it.
 */
package selvirix.photosuit.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import selvirix.photosuit.Glob;
import selvirix.photosuit.R;

import static org.robolectric.Shadows.shadowOf;

/** Walks the app's screens as a user would: each screen is built from the intent that opened it. */
class Screens {

    /**
     * Static fields outlive a single activity, so clearing them here keeps one test's dialog
     * state, flags and bitmaps out of the next.
     */
    static void reset() {
        Glob.dialog = true;
        Glob.bitmap = null;
        Frame_activity.secondfb = false;
        Edit_activity.thirdfb = false;
        Pubg_Photo.Edit_bit = null;
    }

    static void idle() {
        // Runs only what is due now on the main looper; work delayed into the future stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity that the last start from this one asked for. */
    static Activity next(Activity from) throws Exception {
        // Taking the intent removes it, so each start can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // asSubclass throws when the component named in the intent is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the intent itself, so extras and data reach the new screen as they would on a
        // device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void tapItem(View list, int position) {
        ((AdapterView<?>) list).performItemClick(null, position, position);
        idle();
    }

    /** Start, Frames, the first frame: the photo screen as the frame grid opens it. */
    static Pubg_Photo photoScreen() throws Exception {
        Activity start = Robolectric.buildActivity(Start_activity.class).setup().get();
        click(start, R.id.start);
        Activity frames = next(start);
        // Position 0 opens the first frame.
        tapItem(frames.findViewById(R.id.gridview), 0);
        return (Pubg_Photo) next(frames);
    }

    /** A 200 x 150 photo, blue with a yellow disc in the middle, as the picker hands it back. */
    static void pickPhoto(Pubg_Photo photo) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        new Canvas(bitmap).drawCircle(100, 75, 50, paint);
        // The file lives in the cache directory and is overwritten on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        click(photo, R.id.imgglry2);
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        // The pick comes back as a file URI, as a gallery picker would return one.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** The photo screen with a photo, then Done: the edit screen. */
    static Edit_activity editScreen() throws Exception {
        Pubg_Photo photo = photoScreen();
        pickPhoto(photo);
        click(photo, R.id.iv_don);
        return (Edit_activity) next(photo);
    }

    static boolean shows(Drawable drawable, int resId) {
        // Compares decoded pixels with sameAs; any drawable that is not a BitmapDrawable gives
        // false.
        Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().sameAs(expected);
    }

    static Bitmap draw(View view) {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static boolean touch(View view, int action, float x, float y) {
        // A single-pointer event with times 0; the result tells whether any view handled it.
        boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
        return handled;
    }

    /**
     * Depth first, the root before its children; returns null when no view of that type exists.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
