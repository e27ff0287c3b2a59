/*
 * Bridges item callbacks to an overlay listener: onUpdate casts the value to FeatureHost and
 * attaches it, and onReset detaches by passing null to attachListener.
 */
package app.map.motion;

import app.map.items.MapItem;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractValueObserver extends MapOverlay implements MapItem {
    @Override
    public final void onUpdate(@NotNull Object value) {
        FeatureHost bindings = (FeatureHost) value;
        attachListener(bindings);
    }

    @Override
    public final void onReset(@NotNull Object value) {
        FeatureHost bindings = (FeatureHost) value;
        attachListener((FeatureHost) null);
    }
}
