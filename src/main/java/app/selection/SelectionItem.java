package app.selection;

import app.api.Bounds;

/** One selectable item of a wallet's list, under its key (the id the list indexes it by). */
public final class SelectionItem {
    public final Bounds key;

    public SelectionItem(Bounds key) {
        this.key = key;
    }
}
