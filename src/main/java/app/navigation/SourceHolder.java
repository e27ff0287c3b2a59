/*
 * Holds one TripSource in a final field.
 */
package app.navigation;

import data.TripSource;

public final class SourceHolder {
    public final TripSource source;

    public SourceHolder(TripSource source) {
        this.source = source;
    }
}
