/*
 * Handles two kinds of value for an AuthPresenter, with the kind chosen at construction. Kind 0
 * takes a password authentication response. While the presenter is open, it posts any error the
 * response carries. For result ordinals 1 and 4 it then launches a child flow built from that
 * response and keeps the subscription in the presenter's disposables. Other kinds take the
 * selected phone country, store it on the auth logger and post it to the view as the phone code.
 */
package app.startup;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;

import app.api.AuthenticationPasswordResponse;
import app.contract.AuthContract;
import app.dispatch.TaskRunnable;
import app.errors.ErrorResponse;
import app.errors.ErrorResponses;
import app.filter.ResultFilter;
import app.flow.LocationFlowSupplier;
import app.handlers.ResultHandler;
import logging.Logger;
import app.phone.PhoneCountry;

public final class PhoneVerificationConsumer implements Consumer {
    public final int kind;
    public final AuthPresenter presenter;

    public PhoneVerificationConsumer(AuthPresenter authPresenter, int i) {
        this.kind = i;
        this.presenter = authPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AuthenticationPasswordResponse authenticationPasswordResponse = (AuthenticationPasswordResponse) obj;
                // Responses that arrive after the presenter closed are dropped without posting or
                // launching anything.
                if (!this.presenter.closed) {
                    ErrorResponse c = ErrorResponses.fromResponse(authenticationPasswordResponse);
                    if (c != null) {
                        AuthPresenter authPresenter = this.presenter;
                        authPresenter.postEvent(AuthContract.Event.SHOW_VERIFICATION_ERROR, c);
                    }
                    // The error event is posted before the ordinal check, so ordinal 1 or 4 can
                    // both show an error and launch the child. Ordinal 2 throws, and every other
                    // ordinal stops here.
                    int ordinal = authenticationPasswordResponse.result.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                return;
                            }
                        } else {
                            // A not-required verification code is treated as impossible on phone
                            // login; the exception leaves accept and reaches whatever called the
                            // consumer.
                            throw new RuntimeException("NotRequired verification code on login by phone");
                        }
                    }
                    Disposable[] subscriptions = new Disposable[1];
                    LocationFlowSupplier locationFlowSupplier = new LocationFlowSupplier(15, this.presenter, authenticationPasswordResponse);
                    ResultHandler resultHandler = new ResultHandler(23, this.presenter);
                    io.reactivex.rxjava3.core.Maybe launched = this.presenter.childLauncher.launch(this.presenter, locationFlowSupplier, resultHandler);
                    Logger logger = this.presenter.logger;
                    Objects.requireNonNull(logger);
                    // Launch errors are logged through ErrorHandler kind 0 and then swallowed by
                    // onErrorComplete, so the chain completes instead of failing.
                    io.reactivex.rxjava3.core.Maybe handled = launched.doOnError(new ErrorHandler(logger, 0)).onErrorComplete();
                    ResultFilter resultFilter = new ResultFilter(2);
                    // The one-element array lets addAll take the single subscription, which is
                    // then disposed along with the presenter's other disposables.
                    subscriptions[0] = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable<>(handled, resultFilter).subscribe(new TaskRunnable(31, this.presenter));
                    this.presenter.disposables.addAll(subscriptions);
                    return;
                }
                return;
            default:
                PhoneCountry phoneCountry = (PhoneCountry) obj;
                this.presenter.authLogger.phoneCountry = phoneCountry;
                this.presenter.postEvent(AuthContract.Event.SET_PHONE_CODE, phoneCountry);
                return;
        }
    }
}
