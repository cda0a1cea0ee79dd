package selvirix.photosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

import selvirix.photosuit.Model.Framemodel;

/**
 * One thumbnail per entry: Frame_activity's grid, and through Adapter1 and OverlayAdpter the
 * horizontal lists. Each list lays the thumbnails out with its own default parameters.
 */
public class GirdView_Adapter extends ArrayAdapter<Framemodel> {

    public GirdView_Adapter(Context context, ArrayList<? extends Framemodel> framemodels) {
        super(context, 0, Collections.<Framemodel>unmodifiableList(framemodels));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
        }
        imageView.setImageResource(getItem(position).getThumb());
        return imageView;
    }
}
