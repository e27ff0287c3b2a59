package app.map.motion;

import binding.ValueObserver;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractValueObserver extends MapOverlay implements ValueObserver {
    @Override
    public final void onUpdate(@NotNull Object value) {
        FeatureHost bindings = (FeatureHost) value;
        attachListener(bindings);
    }

    /**
     * The value is ignored; reset always detaches by passing null.
     */
    @Override
    public final void onReset(@NotNull Object value) {
        FeatureHost bindings = (FeatureHost) value;
        attachListener((FeatureHost) null);
    }
}
