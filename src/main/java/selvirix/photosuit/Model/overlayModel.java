package selvirix.photosuit.Model;

/**
 * A background or overlay of Edit_activity: its thumbnail and the drawable it applies.
 */
public class overlayModel {
    private int thumb;
    private int frame;

    public overlayModel(int thumb, int frame) {
        this.thumb = thumb;
        this.frame = frame;
    }

    public int getThumb() {
        return thumb;
    }

    public int getFrame() {
        return frame;
    }
}
