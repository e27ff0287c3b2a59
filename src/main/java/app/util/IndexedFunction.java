package app.util;

import java.util.function.Function;

import app.map.view.MapController;

/**
 * Maps one value for the map's presenters, by kind. Kind 10: the widget that MapOverlay's store
 * binds to (its FeatureCache holds MapControllers, so the view is the map controller itself).
 */
public final class IndexedFunction implements Function<MapController, MapController> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public MapController apply(MapController view) {
        if (kind != 10) {
            throw new IllegalStateException("IndexedFunction kind " + kind + " is not known");
        }
        return view;
    }
}
