/*
 * Empties the given map in place whenever run, for every kind, so the owning store's field sees
 * the change; via Completable.fromAction it runs on each subscription.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

public final class ClearMapAction implements io.reactivex.rxjava3.functions.Action {

    public ClearMapAction(HashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    public final int kind;

    public final Map map;

    @Override
    public final void run() {
        int kind = this.kind;
        Map map = this.map;
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }
}
