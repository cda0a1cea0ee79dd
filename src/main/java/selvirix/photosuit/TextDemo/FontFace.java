/*
 * Builds the text dialog's typefaces from assets. Each public method takes a Context and passes
 * its own name to font, which loads assets/fonts/<name>.ttf. Every call goes back to
 * createFromAsset, so a caller that needs a face repeatedly should keep what it gets.
 */
package selvirix.photosuit.TextDemo;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The text dialog's fonts, each a face from its own file in assets/fonts.
 */
public class FontFace {

    /**
     * If no file matches the name, createFromAsset throws a RuntimeException, so a new method
     * needs its .ttf added under assets/fonts as well.
     */
    private static Typeface font(Context context, String name) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
    }

    /**
     * Only the listed numbers have a method; the gaps in the sequence have none.
     */
    public static Typeface f3(Context context) {
        return font(context, "f3");
    }

    public static Typeface f4(Context context) {
        return font(context, "f4");
    }

    public static Typeface f5(Context context) {
        return font(context, "f5");
    }

    public static Typeface f6(Context context) {
        return font(context, "f6");
    }

    public static Typeface f16(Context context) {
        return font(context, "f16");
    }

    public static Typeface f18(Context context) {
        return font(context, "f18");
    }

    public static Typeface f19(Context context) {
        return font(context, "f19");
    }

    public static Typeface f20(Context context) {
        return font(context, "f20");
    }

    public static Typeface f24(Context context) {
        return font(context, "f24");
    }

    public static Typeface f26(Context context) {
        return font(context, "f26");
    }

    public static Typeface f28(Context context) {
        return font(context, "f28");
    }

    public static Typeface f29(Context context) {
        return font(context, "f29");
    }

    public static Typeface f30(Context context) {
        return font(context, "f30");
    }

    public static Typeface f31(Context context) {
        return font(context, "f31");
    }

    public static Typeface f32(Context context) {
        return font(context, "f32");
    }

    public static Typeface f33(Context context) {
        return font(context, "f33");
    }

    public static Typeface f34(Context context) {
        return font(context, "f34");
    }

    public static Typeface f35(Context context) {
        return font(context, "f35");
    }

    public static Typeface f36(Context context) {
        return font(context, "f36");
    }

    public static Typeface f37(Context context) {
        return font(context, "f37");
    }

    public static Typeface f38(Context context) {
        return font(context, "f38");
    }

    public static Typeface f39(Context context) {
        return font(context, "f39");
    }

    public static Typeface f40(Context context) {
        return font(context, "f40");
    }

    public static Typeface f41(Context context) {
        return font(context, "f41");
    }
}
