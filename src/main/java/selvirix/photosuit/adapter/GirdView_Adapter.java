package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import selvirix.photosuit.Model.Framemodel;

/**
 * Frame_activity's grid: one square cell per frame, showing its thumbnail.
 */
public class GirdView_Adapter extends BaseAdapter {
    Context context;
    ArrayList<Framemodel> framemodels;

    public GirdView_Adapter(Context context, ArrayList<Framemodel> framemodels) {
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
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(framemodels.get(position).getThumb());
        return imageView;
    }
}
