package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import selvirix.photosuit.Model.Framemodel;

/**
 * One thumbnail per entry: Frame_activity's grid, and through Adapter1 and OverlayAdpter the
 * horizontal lists. Each list lays the thumbnails out with its own default parameters.
 */
public class GirdView_Adapter extends BaseAdapter {
    Context context;
    ArrayList<? extends Framemodel> framemodels;

    public GirdView_Adapter(Context context, ArrayList<? extends Framemodel> framemodels) {
        this.context = context;
        this.framemodels = framemodels;
    }

    @Override
    public int getCount() {
        return framemodels.size();
    }

    @Override
    public Object getItem(int position) {
        return framemodels.get(position);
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
        imageView.setImageResource(framemodels.get(position).getThumb());
        return imageView;
    }
}
