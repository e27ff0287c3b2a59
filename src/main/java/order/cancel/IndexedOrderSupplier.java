/*
 * Supplies one of three status texts on demand from a LocalizedStatusStrings, choosing which by an
 * index fixed at construction; OrderCancelPresenter passes index 0 for its loader.
 */
package order.cancel;

import app.localization.LocalizedStatusStrings;
import java.util.function.Supplier;

public final class IndexedOrderSupplier implements Supplier {
    public final int index;
    public final LocalizedStatusStrings source;

    // The index selects which status text is supplied.
    @Override
    public final Object get() {
        int i = this.index;
        LocalizedStatusStrings localizedStatusStrings = this.source;
        // The text is read on each get rather than at construction. Index 0 gives the progress
        // message and 1 the pending one, and any other value, negatives included, falls through to
        // the waiting message.
        switch (i) {
            case 0:
                return localizedStatusStrings.progressMessage();
            case 1:
                return localizedStatusStrings.pendingMessage();
            default:
                return localizedStatusStrings.waitingMessage();
        }
    }

    public IndexedOrderSupplier(LocalizedStatusStrings localizedStatusStrings, int i) {
        this.index = i;
        this.source = localizedStatusStrings;
    }
}
