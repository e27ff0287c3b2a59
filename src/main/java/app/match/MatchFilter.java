package app.match;

import app.wallet.WalletAccount;

import java.util.function.Function;

/**
 * Turns an item into the key that a list is matched against; the kind says which. 23: a wallet's
 * or a wallet account's id (app.screen.MultiFunctionAdapter drops the loaded methods that a wallet
 * already stands for).
 */
public final class MatchFilter implements Function<Object, Object> {
    public final int kind;

    public MatchFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 23:
                return item instanceof app.wallet.Track ? ((app.wallet.Track) item).id : ((WalletAccount) item).id;
            default:
                throw new IllegalStateException("Unknown match kind " + kind);
        }
    }
}
