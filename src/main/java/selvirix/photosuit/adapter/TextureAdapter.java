package selvirix.photosuit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The text dialog's texture list: each asset path shown as its picture.
 */
public class TextureAdapter extends BaseAdapter {
    ArrayList<String> textures;
    Context context;

    public TextureAdapter(ArrayList<String> textures, Context context) {
        this.textures = textures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return textures.size();
    }

    @Override
    public Object getItem(int position) {
        return textures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
        }
        try {
            InputStream is = context.getAssets().open(textures.get(position));
            imageView.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
