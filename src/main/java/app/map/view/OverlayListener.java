package app.map.view;

/**
 * What an overlay's presenter hands its map view (MapController.setOverlayListener) while bound,
 * and takes back (null) when unbound; it declares nothing of its own.
 */
public interface OverlayListener {
}
