/*
 * Wipes pixels out of the picture in Pubg_Photo.Edit_bit wherever a finger drags over it. onCreate
 * copies that picture into a mutable bitmap with its own Canvas. Each touch event on the image
 * then draws a round, clearing stroke from the previous touch point to the current one on that
 * copy. Done stores the copy back in Pubg_Photo.Edit_bit and returns RESULT_OK; back leaves the
 * shared field as it was.
 */
package selvirix.photosuit.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import selvirix.photosuit.R;

/**
 * Erases Pubg_Photo.Edit_bit under the finger. It works on a copy, which done hands back through
 * Pubg_Photo.Edit_bit; back leaves the photo as it was.
 */
public class EraseActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView erase_image, erase_done, erase_back;
    /**
     * The mutable ARGB_8888 copy that takes every stroke; canvas draws into it.
     */
    private Bitmap erased;
    private Canvas canvas;
    private Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The previous touch point in bitmap coordinates, so each event joins one segment onto the
     * last.
     */
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // No photo has been picked yet, so there is nothing to erase.
        if (Pubg_Photo.Edit_bit == null) {
            finish();
            return;
        }
        // A Canvas can only draw into a mutable bitmap, hence the true flag; the original picture
        // is not changed until done.
        erased = Pubg_Photo.Edit_bit.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(erased);
        // CLEAR leaves every pixel under the stroke fully transparent instead of painting a colour
        // over it.
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        brush.setStyle(Paint.Style.STROKE);
        // Round caps give each segment's ends a half disc, so joints show no notch and a tap with
        // no movement still clears a dot.
        brush.setStrokeCap(Paint.Cap.ROUND);

        erase_image = (ImageView) findViewById(R.id.erase_image);
        erase_image.setImageBitmap(erased);
        erase_image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // From the view's coordinates into the bitmap's, through the inverse of the
                // matrix that fits the bitmap into the view.
                Matrix inverse = new Matrix();
                erase_image.getImageMatrix().invert(inverse);
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                // A new press starts the segment at its own point, so no line is drawn from where
                // the previous stroke ended.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = point[0];
                    lastY = point[1];
                }
                // The brush is 48 dp wide on screen, mapped into bitmap pixels: at density 2 with
                // the picture shown at half size, the 48 px radius maps to 96 bitmap px and the
                // stroke is 192 px wide.
                brush.setStrokeWidth(inverse.mapRadius(24 * getResources().getDisplayMetrics().density) * 2);
                canvas.drawLine(lastX, lastY, point[0], point[1], brush);
                lastX = point[0];
                lastY = point[1];
                // Drawing into the bitmap does not redraw the ImageView by itself.
                erase_image.invalidate();
                return true;
            }
        });
        erase_done = (ImageView) findViewById(R.id.erase_done);
        erase_done.setOnClickListener(this);
        erase_back = (ImageView) findViewById(R.id.erase_back);
        erase_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.erase_done:
                // Hands the erased copy on only here, before finishing.
                Pubg_Photo.Edit_bit = erased;
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.erase_back:
                // Leaves without a result and without touching Pubg_Photo.Edit_bit.
                onBackPressed();
                break;
        }
    }
}
