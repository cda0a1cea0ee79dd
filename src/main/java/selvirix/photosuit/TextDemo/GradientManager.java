package selvirix.photosuit.TextDemo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Gradients of random colours over a given size, for the text dialog's gradient button.
 */
public class GradientManager {
    private Point size;
    private Random random = new Random();

    public GradientManager(Context context, Point size) {
        this.size = size;
    }

    private int[] randomColors() {
        int[] colors = new int[2 + random.nextInt(3)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        return colors;
    }

    public Shader getRandomLinearGradient() {
        return new LinearGradient(0, 0, size.x, size.y, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomRadialGradient() {
        // A radius of 0 is refused, as a view's size is before its first layout.
        float radius = Math.max(1, Math.min(size.x, size.y) / 2f);
        return new RadialGradient(size.x / 2f, size.y / 2f, radius, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomSweepGradient() {
        return new SweepGradient(size.x / 2f, size.y / 2f, randomColors(), null);
    }
}
