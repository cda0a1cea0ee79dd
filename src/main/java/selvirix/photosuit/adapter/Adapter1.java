package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

import selvirix.photosuit.Model.Modal;

/**
 * Pubg_Photo's bottom list: one thumbnail per frame.
 */
public class Adapter1 extends BaseAdapter {
    Context context;
    ArrayList<Modal> modals;

    public Adapter1(Context context, ArrayList<Modal> modals) {
        this.context = context;
        this.modals = modals;
    }

    @Override
    public int getCount() {
        return modals.size();
    }

    @Override
    public Object getItem(int position) {
        return modals.get(position);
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
        imageView.setImageResource(modals.get(position).getThumb());
        return imageView;
    }
}
