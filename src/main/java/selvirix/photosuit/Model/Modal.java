package selvirix.photosuit.Model;

/**
 * An entry of Pubg_Photo's bottom list: its thumbnail and the big frame it puts in the background.
 */
public class Modal extends Framemodel {

    public Modal(int thumb, int big_frame) {
        super(thumb, big_frame);
    }

    public int getBig_frame() {
        return getFrame();
    }
}
