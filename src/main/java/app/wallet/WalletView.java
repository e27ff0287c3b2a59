package app.wallet;

import io.reactivex.rxjava3.core.Observable;

/** The wallet screen's view: taps on the balance (app.session.MappingFunction 17). */
public interface WalletView {
    Observable<Object> balanceClicks();
}
