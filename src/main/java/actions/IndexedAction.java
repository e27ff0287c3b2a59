package actions;

import common.AppUtils;

/** Steps that only report, by kind: 15 tells that fetched campaigns were written to the cache. */
public final class IndexedAction implements io.reactivex.functions.Action {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 15) {
            throw new IllegalStateException("IndexedAction kind " + kind + " is not known");
        }
        AppUtils.logDebug("Wrote to cache");
    }
}
