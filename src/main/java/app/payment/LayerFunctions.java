package app.payment;

import app.deeplink.NavigationArgs;
import app.layers.LayerSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import push.PushMessage;

/**
 * The home screen's steps over a push's navigation info behind a kind: 18 takes a wallet info
 * (NAVIGATE_TO_WALLET_TYPE) to its navigation arguments, when it names the wallet
 * (NAVIGATE_TO_WALLET_ID_KEY).
 */
public final class LayerFunctions implements Function<Object, Maybe<Object>> {
    public final int kind;
    public final LayerSource source;

    public LayerFunctions(int kind, LayerSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Maybe<Object> apply(Object value) {
        if (kind != 18) {
            throw new IllegalStateException("LayerFunctions kind " + kind + " is not known");
        }
        PushMessage info = (PushMessage) value;
        return info.data.get("NAVIGATE_TO_WALLET_ID_KEY") != null
                ? Maybe.just(new NavigationArgs(info.data))
                : Maybe.empty();
    }
}
