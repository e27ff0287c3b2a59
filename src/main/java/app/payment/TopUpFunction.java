/*
 * Maps values in a trip-options presenter's RxJava chain, and the kind picks the step. Kind 0
 * hands the model holder to the route info, which returns whatever that step produces for it. Any
 * other kind starts a top-up for the method stored in the holder, through the presenter's payment
 * use case. The result is a Maybe that is flat-mapped through a result mapper. That second step
 * reads topUpMethod from the holder, so the field must be non-null by then or ordinal() throws.
 */
package app.payment;

public final class TopUpFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final TripOptionsPresenter presenter;

    public TopUpFunction(TripOptionsPresenter tripOptionsPresenter, int kind) {
        this.kind = kind;
        this.presenter = tripOptionsPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        TripOptionsPresenter tripOptionsPresenter = this.presenter;
        switch (kind) {
            case 0:
                app.model.ModelHolder holder = (app.model.ModelHolder) obj;
                return tripOptionsPresenter.routeInfo.ensureMethodLoaded(holder);
            default:
                app.model.ModelHolder topUp = (app.model.ModelHolder) obj;
                // The first method constant uses task variant 1, callback 7 and mapper 25. The
                // next five constants share task variant 0, callback 6 and mapper 24. Any later
                // constant returns an error Maybe instead of throwing.
                int ordinal = topUp.topUpMethod.ordinal();
                io.reactivex.rxjava3.core.Maybe result;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        result = io.reactivex.rxjava3.core.Maybe.error(new IllegalArgumentException("Unknown TopUpMethod."));
                    } else {
                        app.screen.RegionPresenter topUpHelper = tripOptionsPresenter.paymentUseCase;
                        io.reactivex.rxjava3.core.Maybe started = topUpHelper.start(tripOptionsPresenter, new app.screen.TopUpTask(topUpHelper, topUp, 0), new app.screen.PaymentCallback(topUpHelper, 6));
                        TopUpResultMapper resultMapper = new TopUpResultMapper(24);
                        // MaybeFlatten subscribes to the started flow and maps its success value
                        // through the mapper into another Maybe. An empty start stays empty.
                        result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(started, resultMapper);
                    }
                } else {
                    app.screen.RegionPresenter topUpHelper = tripOptionsPresenter.paymentUseCase;
                    io.reactivex.rxjava3.core.Maybe started = topUpHelper.start(tripOptionsPresenter, new app.screen.TopUpTask(topUpHelper, topUp, 1), new app.screen.PaymentCallback(topUpHelper, 7));
                    TopUpResultMapper resultMapper = new TopUpResultMapper(25);
                    result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(started, resultMapper);
                }
                return result;
        }
    }
}
