package selvirix.photosuit.adapter;

import android.content.Context;

import java.util.ArrayList;

import selvirix.photosuit.Model.Modal;

/**
 * Pubg_Photo's bottom list: one thumbnail per frame.
 */
public class Adapter1 extends GirdView_Adapter {

    public Adapter1(Context context, ArrayList<Modal> modals) {
        super(context, modals);
    }
}
