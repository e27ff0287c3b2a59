/*
 * Consumer tied to a WalletTopUpPresenter's top-up stream: kind 0, attached on subscribe, marks
 * the confirm as in progress, shows progress and disables confirm, while any other kind takes the
 * failure, logs it, records a failure analytics event and shows the top-up error.
 */
package app.payment;

import analytics.events.TripEvents;
import app.analytics.Analytics;
import app.viewstate.PaymentInfoState;
import io.reactivex.rxjava3.functions.Consumer;

public final class TopUpErrorHandler implements Consumer {
    public final int kind;
    public final WalletTopUpPresenter owner;

    public TopUpErrorHandler(WalletTopUpPresenter walletTopUpPresenter, int i) {
        this.kind = i;
        this.owner = walletTopUpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        WalletTopUpPresenter walletTopUpPresenter = this.owner;
        switch (i) {
            case 0:
                walletTopUpPresenter.confirmInProgress = true;
                walletTopUpPresenter.emit(PaymentInfoState.Event.SHOW_PROGRESS, Boolean.TRUE);
                // This reads the flag set just above, so ENABLE_CONFIRM is always false here.
                walletTopUpPresenter.emit(PaymentInfoState.Event.ENABLE_CONFIRM, !walletTopUpPresenter.confirmInProgress);
                return;
            default:
                Throwable th = (Throwable) obj;
                walletTopUpPresenter.logger.error("Error on topUp wallet by card", th);
                int code = TripEvents.DEFAULT_KIND;
                Analytics.logEvent("Wallet_CardTopupFailure");
                walletTopUpPresenter.emit(PaymentInfoState.Event.SHOW_ERROR_ON_TOP_UP);
                return;
        }
    }
}
