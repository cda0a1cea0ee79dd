package selvirix.photosuit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

/**
 * Values that one screen hands on to the next, and the app's stored preferences.
 */
public class Glob {
    /** Frame drawable chosen in Frame_activity, read by Pubg_Photo. */
    public static int img;
    /** Picture handed from Pubg_Photo to Edit_activity. */
    public static Bitmap bitmap;
    /** Picture saved by Edit_activity, shown by ShareActivity. */
    public static Bitmap finalBitmap;
    /** Path of the file that Edit_activity saved last. */
    public static String shareuri;
    /** Folder under external storage where pictures are saved. */
    public static String Edit_Folder_name = "Photo Suit";
    public static String app_link = "https://play.google.com/store/apps/details?id=selvirix.photosuit";
    /** MyCreation shows the rate dialog only while this is true. */
    public static boolean dialog = true;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("photosuit", Context.MODE_PRIVATE);
    }

    /** A key never stored reads 1, so the first visit to MyCreation schedules the rate dialog. */
    public static int getPref(Context context, String key) {
        return prefs(context).getInt(key, 1);
    }

    public static void setPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolPref(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBoolPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
