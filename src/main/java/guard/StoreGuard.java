package guard;

import store.ViewStore;

/** Checks a provided store before a screen keeps it. */
public final class StoreGuard {

    private StoreGuard() {
    }

    /** Throws when the component provided no store. */
    public static void check(ViewStore store) {
        if (store == null) {
            throw new IllegalStateException("The component provided no view store");
        }
    }
}
