/*
 * Handles wallet events for a CouponActivationPresenter, with kind choosing the step: 0 shows
 * progress, 1 takes a WalletSetupResult, and any other kind a TopUpResult.
 */
package app.payment;

import app.analytics.Analytics;
import app.api.PaymentCard;
import app.api2.TopUpResult;
import app.api2.TopUpStatus;
import app.api2.WalletSetupResult;
import app.commands.WalletCommand;
import app.tracking.TrackingState;
import io.reactivex.rxjava3.functions.Consumer;

    public final class WalletEventConsumer implements Consumer {

    public final int kind;
    public final CouponActivationPresenter owner;

    public WalletEventConsumer(CouponActivationPresenter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
    }

    @Override
    public final void accept(Object paramObject) {
    switch (this.kind) {
    case 0:
    this.owner.sendCommand(WalletCommand.Type.SHOW_PROGRESS, Boolean.TRUE);
        return;
    case 1:
        WalletSetupResult setupResult = (WalletSetupResult) paramObject;
        // A successful setup stores its card in the owner's activationParams; a failed one logs
        // Wallet_SetupError and signals the wallet-creation error.
        if (setupResult.success) {
                PaymentCard card = setupResult.card;
                this.owner.activationParams.card = card;
        } else {
            int trackingMode = TrackingState.mode;
            Analytics.logEvent("Wallet_SetupError");
            this.owner.sendSignal(WalletCommand.Type.NOTIFY_ERROR_ON_CREATE_WALLET);
        }
        return;
    default:
        TopUpResult topUpResult = (TopUpResult) paramObject;
        TopUpStatus status = topUpResult.status;
        // Only a status other than SUCCEEDED reaches the view, carried as the error's payload.
        if (status != TopUpStatus.SUCCEEDED) {
            this.owner.sendCommand(WalletCommand.Type.SHOW_ERROR_ON_TOP_UP, status);
        }
    }
}
}
