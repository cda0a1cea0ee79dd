package selvirix.photosuit.adapter;

import android.content.Context;

import java.util.ArrayList;

import selvirix.photosuit.Model.overlayModel;

/**
 * Edit_activity's background and overlay lists: one thumbnail per entry.
 */
public class OverlayAdpter extends GirdView_Adapter {

    public OverlayAdpter(Context context, ArrayList<overlayModel> overlayModels) {
        super(context, overlayModels);
    }
}
