package selvirix.photosuit.TextDemo;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The text dialog's fonts, each a face from its own file in assets/fonts.
 */
public class FontFace {

    public static Typeface f3(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f3.ttf");
    }

    public static Typeface f4(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f4.ttf");
    }

    public static Typeface f5(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f5.ttf");
    }

    public static Typeface f6(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f6.ttf");
    }

    public static Typeface f16(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f16.ttf");
    }

    public static Typeface f18(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f18.ttf");
    }

    public static Typeface f19(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f19.ttf");
    }

    public static Typeface f20(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f20.ttf");
    }

    public static Typeface f24(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f24.ttf");
    }

    public static Typeface f26(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f26.ttf");
    }

    public static Typeface f28(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f28.ttf");
    }

    public static Typeface f29(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f29.ttf");
    }

    public static Typeface f30(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f30.ttf");
    }

    public static Typeface f31(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f31.ttf");
    }

    public static Typeface f32(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f32.ttf");
    }

    public static Typeface f33(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f33.ttf");
    }

    public static Typeface f34(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f34.ttf");
    }

    public static Typeface f35(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f35.ttf");
    }

    public static Typeface f36(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f36.ttf");
    }

    public static Typeface f37(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f37.ttf");
    }

    public static Typeface f38(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f38.ttf");
    }

    public static Typeface f39(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f39.ttf");
    }

    public static Typeface f40(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f40.ttf");
    }

    public static Typeface f41(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/f41.ttf");
    }
}
