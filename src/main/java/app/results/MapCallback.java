package app.results;

import app.callback.Callback;

import java.util.Map;

/**
 * The merged step map of a set of tariffs (app.navigation.MetadataMerger), step key name to step
 * value name, handed on as a Callback result. It carries its result in values; there is nothing
 * to finish, so onComplete only marks that the result was taken.
 */
public final class MapCallback implements Callback<Map<String, String>> {
    public final Map<String, String> values;
    public boolean completed;

    public MapCallback(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public void onComplete() {
        completed = true;
    }
}
