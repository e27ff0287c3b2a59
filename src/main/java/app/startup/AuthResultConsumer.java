/*
 * Handles one of two outcomes of an authentication stream for an AuthPresenter, with the kind
 * given at construction choosing the branch. Kind 0 receives an Optional result and, when it holds
 * a value, hands it to a ForwardingConsumer built with the presenter's resultSubject. Any other
 * kind receives a Throwable. It logs the error unless the send error code shows a lost or missing
 * connection, and clears the presenter's loading state. It then either hands a retry to the phone
 * verification presenter or restarts the presenter when its host has an active child.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;
import java.util.Optional;

import app.actions.ActionRunnable;
import app.contract.PhoneContract;
import app.dispatch.SendException;
import app.errors.ErrorResponse;
import app.handlers.ForwardingConsumer;

public final class AuthResultConsumer implements Consumer {
    public final int kind;
    public final AuthPresenter presenter;

    public AuthResultConsumer(AuthPresenter authPresenter, int i) {
        this.kind = i;
        this.presenter = authPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The kind is fixed per instance, so one class serves both the success and the error
        // callback of the same subscription.
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                io.reactivex.rxjava3.subjects.PublishSubject resultSubject = this.presenter.resultSubject;
                // requireNonNull throws a NullPointerException if the subject is missing, even
                // when the Optional is empty.
                Objects.requireNonNull(resultSubject);
                optional.ifPresent(new ForwardingConsumer(24, resultSubject));
                return;
            default:
                Throwable th = (Throwable) obj;
                SendException.SendErrorCode code = SendException.codeOf(th);
                // Disconnected and no-connection codes skip the error log but still go through the
                // recovery steps below.
                if (!(code == SendException.SendErrorCode.DISCONNECTED || code == SendException.SendErrorCode.NO_CONNECTION)) {
                    this.presenter.logger.error("Error on authentication.", th);
                }
                boolean hasActiveChild = false;
                this.presenter.setLoading(false);
                // In phone mode with a live phone presenter the error stays on that screen. Its
                // loading is cleared, and its retry handler gets a new action that reuses its last
                // request. A verification error event is posted and the method returns before any
                // restart check.
                if (this.presenter.authMethod.equals("phone")) {
                    PhoneVerificationPresenter phonePresenter = this.presenter.phonePresenter;
                    if (phonePresenter != null) {
                        app.callbacks.CallbackRunnable retry = new app.callbacks.CallbackRunnable(11, this.presenter);
                        phonePresenter.setLoading(false);
                        phonePresenter.setRetryHandler(phonePresenter.new RetryHandler(new ActionRunnable(20, phonePresenter, retry), phonePresenter.lastRequest));
                        phonePresenter.postEvent(PhoneContract.Event.SHOW_VERIFICATION_ERROR, new ErrorResponse(10));
                        return;
                    }
                }
                // Otherwise the presenter restarts only when its host has an active child; with
                // none, the error handling ends after clearing the loading state.
                if (this.presenter.host.getActiveChild() != null) {
                    hasActiveChild = true;
                }
                if (hasActiveChild) {
                    this.presenter.restart();
                    return;
                }
                return;
        }
    }
}
