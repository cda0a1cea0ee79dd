/*
 * Feeds the sticker list with one ImageView per drawable resource id, showing that drawable at its
 * own size; views handed back for reuse get the new drawable.
 */
package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Edit_activity's sticker list: each sticker drawable as it is.
 */
public class StickerAdapter extends ArrayAdapter<Integer> {

    public StickerAdapter(Context context, ArrayList<Integer> stickers) {
        super(context, 0, stickers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
        }
        // The Integer item unboxes to the drawable's resource id.
        imageView.setImageResource(getItem(position));
        return imageView;
    }
}
