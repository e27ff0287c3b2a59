package app.map.motion;

import app.map.items.MapItem;
import app.map.view.MapController;

import java.util.function.Consumer;

/**
 * An item that can be added to the map.
 */
public abstract class OverlayItem implements MapItem<MapController> {

    /**
     * Called with this item when it is removed from the map.
     */
    public Consumer<OverlayItem> onRemoved;
}
