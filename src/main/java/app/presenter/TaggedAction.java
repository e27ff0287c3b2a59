package app.presenter;

import app.payment.TripOptionsPresenter;
import app.screen.ListTransitionSupplier;
import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import ride.flow.FunctionalAdapter;

import java.util.List;
import java.util.function.Function;

/**
 * The chooser handed to WalletPaymentResolver.resolveTopUpMethod when an account has several
 * top-up methods (TaggedDispatcher 2): kind 4 lets the trip options screen's user pick one of the
 * methods on the list screen, as the home screen does (app.theme2.SwitchFunction 6).
 */
public final class TaggedAction implements Function {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 4) {
            TripOptionsPresenter presenter = (TripOptionsPresenter) target;
            List methods = (List) input;
            RegionPresenter flow = presenter.paymentUseCase;
            Maybe picked = flow.buildMaybe(presenter, new ListTransitionSupplier(flow, methods, 0), new PaymentCallback(flow, 18));
            return new MaybeFlatten<>(picked, new FunctionalAdapter(8));
        }
        throw new IllegalArgumentException("TaggedAction kind " + kind);
    }
}
