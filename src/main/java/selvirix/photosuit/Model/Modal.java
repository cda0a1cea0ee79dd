package selvirix.photosuit.Model;

/**
 * An entry of Pubg_Photo's bottom list: its thumbnail and the big frame it puts in the background.
 */
public class Modal {
    private int thumb;
    private int big_frame;

    public Modal(int thumb, int big_frame) {
        this.thumb = thumb;
        this.big_frame = big_frame;
    }

    public int getThumb() {
        return thumb;
    }

    public int getBig_frame() {
        return big_frame;
    }
}
