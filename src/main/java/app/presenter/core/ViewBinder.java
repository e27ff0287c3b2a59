package app.presenter.core;

import app.map.view.MapController;

import java.util.function.BiConsumer;

/**
 * Pushes a map property's value to its map controller; the kind says which setter: 3 the
 * visibility mode, 4 whether the map may be rotated (BoundsPresenter's visibility and shown).
 */
public final class ViewBinder implements BiConsumer<Object, Object> {
    public final int kind;

    public ViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object widget, Object value) {
        switch (kind) {
            case 3:
                ((MapController) widget).setVisibilityMode((MapController.VisibilityMode) value);
                return;
            default:
                ((MapController) widget).setRotationEnabled((Boolean) value);
        }
    }
}
