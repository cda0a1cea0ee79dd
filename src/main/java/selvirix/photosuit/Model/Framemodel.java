package selvirix.photosuit.Model;

/**
 * A frame of the grid in Frame_activity: its thumbnail and the frame drawable.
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
