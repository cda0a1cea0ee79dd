/*
 * Stand-in for the colour picker library, which is not served: a wheel of `density` colours round
 * the selected one. A tap selects the nearest colour of the wheel.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {FLOWER, CIRCLE}

    private final int[] colors;
    private final WHEEL_TYPE wheelType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, int density, WHEEL_TYPE wheelType, int initialColor) {
        super(context);
        this.wheelType = wheelType;
        colors = new int[density];
        for (int i = 0; i < density; i++) {
            // One ring of density hues, all at full saturation and brightness, is all this stub
            // offers; the library's wheels also fade saturation toward the centre.
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        selectedColor = initialColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    private float[] centre(int i) {
        float radius = Math.min(getWidth(), getHeight()) * 0.38f;
        double angle = 2 * Math.PI * i / colors.length;
        return new float[]{getWidth() / 2f + (float) (radius * Math.cos(angle)),
                getHeight() / 2f + (float) (radius * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) * 0.1f;
        for (int i = 0; i < colors.length; i++) {
            float[] c = centre(i);
            paint.setColor(colors[i]);
            if (wheelType == WHEEL_TYPE.CIRCLE) {
                canvas.drawCircle(c[0], c[1], size, paint);
            } else {
                canvas.drawRect(c[0] - size, c[1] - size, c[0] + size, c[1] + size, paint);
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size * 1.6f, paint);
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size * 1.4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The selection changes only when the finger lifts here, while the library moves it on
        // down and move too and tells listeners on lift.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < colors.length; i++) {
                float[] c = centre(i);
                double d = Math.hypot(event.getX() - c[0], event.getY() - c[1]);
                if (d < best) {
                    best = d;
                    nearest = i;
                }
            }
            setSelectedColor(colors[nearest]);
            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
