package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

import selvirix.photosuit.Model.overlayModel;

/**
 * Edit_activity's background and overlay lists: one thumbnail per entry.
 */
public class OverlayAdpter extends BaseAdapter {
    Context context;
    ArrayList<overlayModel> overlayModels;

    public OverlayAdpter(Context context, ArrayList<overlayModel> overlayModels) {
        this.context = context;
        this.overlayModels = overlayModels;
    }

    @Override
    public int getCount() {
        return overlayModels.size();
    }

    @Override
    public Object getItem(int position) {
        return overlayModels.get(position);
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
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        imageView.setImageResource(overlayModels.get(position).getThumb());
        return imageView;
    }
}
