/*
 * Tests the text dialog of the edit screen. setUp walks start, frames, photo and edit through
 * Screens.editScreen, opens the dialog with the text control and keeps its preview TextView. enter
 * and pickColor act inside the dialog and its colour picker. The tests then read the preview's
 * paint, typeface, size and colours, and check whether closing the dialog adds a StickerView to
 * main_frame.
 */
package selvirix.photosuit.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import selvirix.photosuit.R;
import selvirix.photosuit.TextDemo.FontFace;
import selvirix.photosuit.TextDemo.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static selvirix.photosuit.Activity.Screens.draw;
import static selvirix.photosuit.Activity.Screens.find;
import static selvirix.photosuit.Activity.Screens.idle;
import static selvirix.photosuit.Activity.Screens.tapItem;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    /**
     * Built fresh in setUp for every test, together with the dialog and preview fields.
     */
    private Edit_activity edit;
    private Dialog dialog;
    private TextView preview;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        edit = Screens.editScreen();
        Screens.click(edit, R.id.text);
        dialog = ShadowDialog.getLatestDialog();
        preview = (TextView) dialog.findViewById(R.id.TV_Text);
    }

    /**
     * Looks the id up in the dialog, not in the activity behind it.
     */
    private void click(int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private void enter(String text) {
        ((EditText) dialog.findViewById(R.id.ET_text)).setText(text);
        click(R.id.ed_done);
    }

    private void pickColor(int viewId, String hex) {
        click(viewId);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Takes the first EditText in the picker's window as its hex field.
        find(picker.getWindow().getDecorView(), EditText.class).setText(hex);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void doneNeedsTextThenShowsThePreviewAndItsTools() {
        EditText field = (EditText) dialog.findViewById(R.id.ET_text);
        click(R.id.ed_done);
        // Done with an empty field sets an error and keeps the tools hidden.
        assertEquals("Please Enter Text", field.getError().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.setdata).getVisibility());

        enter("Hello");
        assertEquals("Hello", preview.getText().toString());
        // The field is cleared once the text has moved to the preview.
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setdata).getVisibility());

        click(R.id.edittxt);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.setdata).getVisibility());
    }

    /**
     * Width of "Wiiiim" in the preview's size and the given face; its wide and narrow letters make
     * different faces measure differently.
     */
    private float width(android.graphics.Typeface face) {
        Paint paint = new Paint();
        paint.setTextSize(preview.getTextSize());
        paint.setTypeface(face);
        return paint.measureText("Wiiiim");
    }

    @Test
    public void fontSpinnerGivesThePreviewTheChosenFace() {
        enter("Wiiiim");
        Spinner spinner = (Spinner) dialog.findViewById(R.id.spinnerFont);
        // Position 2 is labelled "Font"; the preview starts in f3 and selecting 2 gives f5.
        assertEquals(24, spinner.getCount());
        assertEquals("Font", ((TextView) spinner.getAdapter().getView(2, null, spinner)).getText().toString());
        assertEquals(width(FontFace.f3(edit)), preview.getPaint().measureText("Wiiiim"), 0.01);
        spinner.setSelection(2);
        idle();
        assertEquals(width(FontFace.f5(edit)), preview.getPaint().measureText("Wiiiim"), 0.01);
        assertTrue(width(FontFace.f5(edit)) != width(FontFace.f3(edit)));
    }

    @Test
    public void sizeGradientAndEmbossChangeThePreviewPaint() {
        enter("Hello");
        ((SeekBar) dialog.findViewById(R.id.size)).setProgress(50);
        // Progress is read as sp: 50 times scaledDensity, so a density of 1 gives 50 px.
        assertEquals(50 * edit.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01);

        click(R.id.btn);
        Shader shader = preview.getPaint().getShader();
        // The test accepts any of the three gradient types.
        assertTrue(shader instanceof LinearGradient || shader instanceof RadialGradient || shader instanceof SweepGradient);

        click(R.id.rb_emboss);
        assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        EmbossMaskFilter emboss = (EmbossMaskFilter) preview.getPaint().getMaskFilter();
        click(R.id.rb_deboss);
        assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // Deboss installs a new filter object, not the emboss one.
        assertFalse(emboss == preview.getPaint().getMaskFilter());
        click(R.id.rb_normal);
        assertNull(preview.getPaint().getMaskFilter());
    }

    @Test
    public void texturesFillTheTextAndTheFirstTakesItOff() throws Exception {
        enter("Hello");
        AdapterView<?> textures = (AdapterView<?>) dialog.findViewById(R.id.hlvTexture);
        // One item for each file in the "textture" assets folder.
        assertEquals(edit.getAssets().list("textture").length, textures.getCount());
        tapItem(textures, 2);
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        // Item 0 takes the texture off again.
        tapItem(textures, 0);
        assertNull(preview.getPaint().getShader());
    }

    @Test
    public void colorPickersNeedTextThenSetTextAndBackgroundColour() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Without text, each picker only toasts, and no new alert dialog appears.
        for (int id : new int[]{R.id.colorpic, R.id.text_back_color}) {
            click(id);
            assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }
        enter("Hello");
        pickColor(R.id.colorpic, "#FF00C000");
        // The hex string is read as ARGB, so #FF00C000 is opaque green.
        assertEquals(0xFF00C000, preview.getCurrentTextColor());
        pickColor(R.id.text_back_color, "#FFFFFF00");
        assertEquals(Color.YELLOW, ((ColorDrawable) preview.getBackground()).getColor());
    }

    @Test
    public void closeAddsTheTextAsAStickerAndCancelAddsNone() {
        FrameLayout mainFrame = (FrameLayout) edit.findViewById(R.id.main_frame);
        int children = mainFrame.getChildCount();
        // This control closes the dialog without adding anything to main_frame.
        click(R.id.imageView1);
        assertFalse(dialog.isShowing());
        assertEquals(children, mainFrame.getChildCount());

        Screens.click(edit, R.id.text);
        dialog = ShadowDialog.getLatestDialog();
        preview = (TextView) dialog.findViewById(R.id.TV_Text);
        enter("Hello");
        pickColor(R.id.colorpic, "#FF00C000");
        click(R.id.dailog_close);
        assertFalse(dialog.isShowing());
        assertEquals(children + 1, mainFrame.getChildCount());
        // The sticker is added after the existing children, at index children.
        Bitmap sticker = draw((StickerView) mainFrame.getChildAt(children));
        int green = 0;
        for (int y = 0; y < sticker.getHeight(); y++) {
            for (int x = 0; x < sticker.getWidth(); x++) {
                green += sticker.getPixel(x, y) == 0xFF00C000 ? 1 : 0;
            }
        }
        // More than 20 pixels of exactly the chosen green shows the text was drawn in that colour.
        assertTrue(green > 20);
    }
}
