package map;

/**
 * The map of a screen (the ride screen's and the order screen's): the view a map controller
 * draws on while it is attached.
 */
public interface MapView {
}
