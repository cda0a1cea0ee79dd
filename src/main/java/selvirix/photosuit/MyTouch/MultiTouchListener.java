package selvirix.photosuit.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with one finger; with two fingers it also scales and rotates it. Touch points are
 * taken into the parent's coordinates, so they stay put while the view itself moves.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY, lastDistance, lastAngle;
    /** Pointers of the last event, or 0 when the next event must start a new gesture. */
    private int lastCount;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int count = Math.min(event.getPointerCount(), 2);
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            points[i * 2] = event.getX(i);
            points[i * 2 + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(points);
        float x = points[0], y = points[1], distance = 0, angle = 0;
        if (count == 2) {
            x = (points[0] + points[2]) / 2;
            y = (points[1] + points[3]) / 2;
            distance = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
            angle = (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
        }
        x += view.getLeft();
        y += view.getTop();

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (count == 2 && lastDistance > 0) {
                float scale = view.getScaleX() * distance / lastDistance;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastAngle = angle;
        // A finger going up changes the centre point, so the next move starts afresh.
        lastCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL ? 0 : count;
        return true;
    }
}
