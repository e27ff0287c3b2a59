package support;

import app.geo.util.Pair2;
import messaging.CampaignCacheClient;
import campaigns.FetchResponse;

/**
 * Two-argument steps by kind. As an Action: 4 keeps a fetched response in its cache client's memory
 * once it is stored. As a Function: 28 pairs a top-up's target with the app state it was read in.
 */
public final class BiArgCallback implements io.reactivex.functions.Action, io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiArgCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("BiArgCallback kind " + kind + " is not known");
        }
        ((CampaignCacheClient) first).cachedResponse = (FetchResponse) second;
    }

    @Override
    public Object apply(Object state) {
        if (kind != 28) {
            throw new IllegalStateException("BiArgCallback kind " + kind + " is not known");
        }
        return new Pair2<>(second, state);
    }
}
