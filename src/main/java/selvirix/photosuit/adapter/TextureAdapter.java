/*
 * Feeds the text dialog's texture list with one ImageView per asset path, holding the picture
 * decoded from that asset. Each bind opens and decodes the asset again.
 */
package selvirix.photosuit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The text dialog's texture list: each asset path shown as its picture.
 */
public class TextureAdapter extends ArrayAdapter<String> {

    /**
     * Takes the list before the context, unlike the app's other adapters.
     */
    public TextureAdapter(ArrayList<String> textures, Context context) {
        super(context, 0, textures);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
        }
        try {
            // Paths are relative to the assets folder. On an IOException the trace is printed and
            // the view is returned without a new picture.
            InputStream is = getContext().getAssets().open(getItem(position));
            imageView.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
