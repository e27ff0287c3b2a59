package app.compose;

import java.util.Collection;
import java.util.Optional;

import app.api.Bounds;
import app.api.Currency;
import app.navigation.WalletTopUpInteractor;
import app.wallet.Track;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping bound to a wallet and a currency, by kind. 7 (TopUpPresenter): the wallets as the
 * repository lists them to the bound wallet's balance in the currency, empty when the wallet is
 * not listed or holds nothing in that currency.
 */
public final class BoundFunction implements Function {
    public final WalletTopUpInteractor interactor;
    public final Bounds walletId;
    public final Currency currency;
    public final int kind;

    public BoundFunction(WalletTopUpInteractor interactor, Bounds walletId, Currency currency, int kind) {
        this.interactor = interactor;
        this.walletId = walletId;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 7) {
            throw new IllegalArgumentException("BoundFunction kind " + kind);
        }
        Optional<Track> wallet = WalletTopUpInteractor.findByCompanyId(walletId, (Collection) value);
        return wallet.map(track -> track.balanceIn(currency));
    }
}
