/*
 * Declares one lookup that emits a single String for a Bounds.
 */
package data;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Single;

public interface LabelSource {
    Single<String> loadLabel(Bounds point);
}
