package app.filtering;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

import app.wallet.Track;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps over the wallet repository's changes (app.payment.WalletPresenter2), by kind. 14: a change
 * to the wallets it names, as an Iterable (a collection as it is, an Optional as its one wallet or
 * none). 15: a wallet to its id, the card the screen selects.
 */
public final class ChangeFilters implements Function<Object, Object> {
    public final int kind;

    public ChangeFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                if (value instanceof Collection) {
                    return value;
                }
                Optional<?> wallet = (Optional<?>) value;
                return wallet.isPresent() ? Collections.singletonList(wallet.get()) : Collections.emptyList();
            default:
                return ((Track) value).id;
        }
    }
}
