package selvirix.photosuit.Model;

/**
 * Named only as the element type of an Edit_activity field that nothing fills.
 */
public class Frame_Modual {
}
