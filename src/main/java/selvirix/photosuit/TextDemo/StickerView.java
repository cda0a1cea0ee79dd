/*
 * Draws one sticker bitmap through a Matrix and lets touches move, scale and rotate it. place
 * centres the picture once, as soon as the view has a size, scaled down to at most half the view.
 * onDraw paints the picture and, while inEdit is set, its outline and two handle circles at the
 * mapped corners. onTouchEvent chooses a mode on ACTION_DOWN, and each later ACTION_MOVE changes
 * the matrix by the finger's motion since the event before, read from fields that every handled
 * event updates.
 */
package selvirix.photosuit.TextDemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker picture drawn under a matrix. In edit mode it shows a border, a delete handle at
 * its top left and a scale and rotate handle at its bottom right. A touch on the picture moves it
 * and brings it on top; a touch anywhere else is left to the views below.
 */
public class StickerView extends View {
    /**
     * NONE between gestures, MOVE drags the picture, SCALE resizes and turns it about its centre.
     */
    private static final int NONE = 0, MOVE = 1, SCALE = 2;
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private boolean inEdit;
    /**
     * Set once the first placement has run, so later size changes do not reset a sticker the user
     * moved; setBitmap clears it.
     */
    private boolean placed;
    private int mode = NONE;
    /**
     * The previous touch point, and its distance and angle from the picture's centre, stored at
     * the end of each handled event.
     */
    private float lastX, lastY, lastDistance, lastAngle;
    /**
     * Both the drawn size of the handles and their touch radius.
     */
    private float handleRadius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        // 12 dp in pixels: at density 3 this gives 36 px.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new picture is placed afresh; if the view has no size yet, place returns and
        // onSizeChanged places it later.
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** Centres the picture, at most half the view's size, once the view has a size. */
    private void place() {
        // A width of 0 means the view has not been laid out yet.
        if (placed || bitmap == null || getWidth() == 0) {
            return;
        }
        // Example: view 1000x800, bitmap 600x300 gives min(500/600, 400/300) = 0.833, drawn
        // 500x250 and moved to (250, 275). The outer min with 1 means a small picture is never
        // enlarged.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** The picture's corners in view coordinates: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        // Mapping through the whole matrix makes the corners follow any rotation, not an upright
        // bounding box.
        matrix.mapPoints(points);
        return points;
    }

    /**
     * The picture's middle in view coordinates, the pivot for SCALE.
     */
    private float[] centre() {
        float[] points = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            // A sixth of the handle radius, e.g. 2 px at a 12 px radius.
            paint.setStrokeWidth(handleRadius / 6);
            for (int i = 0; i < 8; i += 2) {
                // The modulo wraps the last corner back to the first, so four lines close the
                // outline.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(Color.WHITE);
            float r = handleRadius / 2;
            // Two diagonals of half the radius draw an X on the red delete circle.
            canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, paint);
            canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, paint);
            paint.setColor(Color.rgb(0, 150, 70));
            // The green scale handle sits on the bottom right corner, c[4] and c[5].
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    /**
     * Maps the touch back through the inverted matrix and checks it against the bitmap's bounds,
     * so a rotated sticker is hit by its own shape and not by its bounding box.
     */
    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Without a picture this view takes no touches at all.
            return false;
        }
        float x = event.getX(), y = event.getY();
        // Both are read from the matrix as it was before this event changes it.
        float[] c = corners(), centre = centre();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is tested first, so where it overlaps the picture the delete
                // wins. This return skips the stored last values, and the mode stays as it was.
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= handleRadius) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                // The scale handle is also tested before the picture itself.
                if (inEdit && Math.hypot(x - c[4], y - c[5]) <= handleRadius) {
                    mode = SCALE;
                } else if (onPicture(x, y)) {
                    mode = MOVE;
                    // Moves this view to the end of its parent's children, so it draws above its
                    // siblings and gets touches first.
                    bringToFront();
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                } else {
                    // Refusing the down means this view gets none of the gesture, and the parent
                    // offers it to the views beneath.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // Shifts by the finger's motion since the previous event.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE) {
                    // Example: the finger moves from 100 px to 150 px from the centre, scaling by
                    // 1.5, and from 45° to 135°, turning by 90°. A jump across ±180° gives a 360°
                    // step, which leaves the picture where it was.
                    float distance = (float) Math.hypot(x - centre[0], y - centre[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
                    // A zero distance means the last touch was on the centre itself; skipping the
                    // scale then avoids dividing by zero.
                    if (lastDistance > 0) {
                        matrix.postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1]);
                    }
                    matrix.postRotate(angle - lastAngle, centre[0], centre[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture, so stray moves change nothing until the next down.
                mode = NONE;
                break;
        }
        // Stored after a down too, so the first move is measured from the press point. Scaling and
        // rotating about the centre leave it in place, so the distance and angle stay comparable.
        lastX = x;
        lastY = y;
        lastDistance = (float) Math.hypot(x - centre[0], y - centre[1]);
        lastAngle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
        return true;
    }
}
