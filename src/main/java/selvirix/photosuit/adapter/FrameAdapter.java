package selvirix.photosuit.adapter;

/**
 * Named only as the type of an Edit_activity field that nothing sets.
 */
public class FrameAdapter {
}
