/*
 * Holds the alert source that PageLookupMapper reads alerts from.
 */
package app.navigation;

import data.AlertSource;

public final class PageSource {
    public final AlertSource store;

    public PageSource(AlertSource store) {
        this.store = store;
    }
}
