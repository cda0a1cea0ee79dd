package selvirix.photosuit.Model;

/**
 * A background or overlay of Edit_activity: its thumbnail and the drawable it applies.
 */
public class overlayModel extends Framemodel {

    public overlayModel(int thumb, int frame) {
        super(thumb, frame);
    }
}
