/*
 * Feeds the grid of saved pictures, one path per cell. Each cell is an ImageView 110 dp tall,
 * centre-cropped, showing its file decoded at a reduced sample size so large photos are not loaded
 * at full size. The file is read twice on every bind: once for its size, then for its pixels.
 */
package selvirix.photosuit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * MyCreation's grid: one cell per saved file, showing that picture scaled down.
 */
public class GalleryAdapter extends ArrayAdapter<String> {

    public GalleryAdapter(Context context, ArrayList<String> paths) {
        super(context, 0, paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // 110 dp in pixels, e.g. 220 px at density 2; also the size the sample must still cover.
        int size = (int) (110 * getContext().getResources().getDisplayMetrics().density);
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // AbsListView.LayoutParams, as the cell's parent is a list-type view.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Reads the picture's size first, then decodes it at the largest power of two that
        // still covers the cell.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(getItem(position), options);
        options.inSampleSize = 1;
        // Example: a 4000x3000 file at size 220 passes at 2 (2000x1500), 4 and 8 (500x375), then
        // stops because 3000/16 = 187 < 220, decoding at 8.
        while (options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second decode would also return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
        return imageView;
    }
}
