package app.sync;

import app.callbacks.WrappedDataSource;
import app.prefs.PreferenceSource;
import app.storage.LabelStore;

/**
 * Base of the checks that the labels stored for the profile's tariffs are filled in: the rules
 * come from a PreferenceSource, the labels from the LabelStore that the WrappedDataSource wraps.
 */
public abstract class SyncChecker {
    protected final PreferenceSource ruleSource;
    protected final LabelStore labelSource;

    protected SyncChecker(PreferenceSource ruleSource, WrappedDataSource dataStore) {
        this.ruleSource = ruleSource;
        this.labelSource = (LabelStore) dataStore.delegate;
    }
}
