package data;

import app.api.Bounds;

import io.reactivex.rxjava3.core.s_2;

public interface LabelSource {
    /**
     * Resolves a display label string for the given point.
     */
    s_2<String> loadLabel(Bounds point);
}
