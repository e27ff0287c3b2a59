package app.presenter.core;

import app.map.view.MapController;
import app.widget.ModeWidget;

import java.util.function.BiConsumer;

/**
 * Pushes a property's value to its widget; the kind says which setter: 5 enables or disables a
 * map, 6 sets a widget's mode.
 */
public final class WidgetBinder implements BiConsumer<Object, Object> {
    public final int kind;

    public WidgetBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object widget, Object value) {
        switch (kind) {
            case 5:
                ((MapController) widget).setEnabled((Boolean) value);
                return;
            default:
                ((ModeWidget) widget).setMode((ModeWidget.Mode) value);
        }
    }
}
