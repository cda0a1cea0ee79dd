package selvirix.photosuit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A horizontal, scrolling list of an adapter's views. Gallery does the scrolling and reports a
 * tap through AdapterView's OnItemClickListener.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
