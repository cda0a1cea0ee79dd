/*
 * Feeds the font spinner with one row per Typeface in the list, each a black 18 sp TextView
 * showing the same word in that face. Rows handed back for reuse keep their padding and colour,
 * and only their text and typeface are set again.
 */
package selvirix.photosuit.TextDemo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The font spinner's rows: the same word shown in each face.
 */
public class FontList_Adapter extends BaseAdapter {
    Activity activity;
    ArrayList<Typeface> fonts;
    /**
     * The one word every row shows.
     */
    String word;

    public FontList_Adapter(Activity activity, ArrayList<Typeface> fonts, String word) {
        this.activity = activity;
        this.fonts = fonts;
        this.word = word;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row must be a TextView built below, or this cast fails.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(activity);
            // 8 dp in pixels: at density 2 this gives 16 px on each side.
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(18);
        }
        // Set on every call, so a reused row shows this position's face and not its old one.
        textView.setText(word);
        textView.setTypeface(fonts.get(position));
        return textView;
    }
}
