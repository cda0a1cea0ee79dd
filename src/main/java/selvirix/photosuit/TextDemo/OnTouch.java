package selvirix.photosuit.TextDemo;

/**
 * Told when the selected sticker is to hide its border.
 */
public interface OnTouch {
    void removeBorder();
}
