package selvirix.photosuit.Model;

/**
 * A frame of the grid in Frame_activity, or of the app's other picture lists: its thumbnail and
 * the drawable it applies.
 */
public class Framemodel {
    private int thumb;
    private int frame;

    public Framemodel(int thumb, int frame) {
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
