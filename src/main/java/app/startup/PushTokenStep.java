/*
 * Step in the payment launch flow that obtains a push token. It counts as complete once its own
 * request received a token, or once the device state already holds one. start subscribes to the
 * push service's token Single with callbacks on subscribe and on termination. The subscription
 * goes into the step's disposables.
 */
package app.startup;

import io.reactivex.rxjava3.disposables.Disposable;

import app.callbacks.CallbackDispatcher;
import app.dispatch.DispatchRunnable;
import payment.card.CreditCardStepPresenter;
import app.results.ResultCallback;

public final class PushTokenStep extends PaymentStep {
    public boolean requesting;
    public boolean tokenReceived;

    public PushTokenStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "PushTokenStep";
    }

    @Override
    public final boolean isComplete() {
        if (this.tokenReceived || this.controller.getDeviceState().pushToken != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void start() {
        // start does nothing while requesting is true, so a repeat call in that state opens no
        // second subscription.
        if (!this.requesting) {
            io.reactivex.rxjava3.core.Single tokenSingle = (io.reactivex.rxjava3.core.Single) this.controller.session.pushService.tokenRequest.get();
            Disposable[] subscriptions = new Disposable[1];
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe mapped = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(tokenSingle, new CallbackDispatcher(8, this));
            io.reactivex.rxjava3.internal.operators.single.SingleDoFinally handled = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(mapped, new DispatchRunnable(11, this));
            // The result callback is a BiConsumer, receiving the token on success or the error on
            // failure.
            subscriptions[0] = handled.subscribe((io.reactivex.rxjava3.functions.BiConsumer) new ResultCallback(15, this));
            this.disposables.addAll(subscriptions);
        }
    }
}
