/*
 * Serves HomePresenter streams in two roles. As a Function, it resolves the top-up method for
 * screen arguments through WalletPaymentResolver with SwitchFunction kind 6. As a Predicate, it
 * lets a location through only while no location dialog is shown.
 */
package app.payment;

import dialog.LocationDialog;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import app.api.Location2;
import app.navigation.WalletPaymentResolver;
import app.model.ModelHolder;
import app.theme2.SwitchFunction;

public final class TopUpMethodHandler implements Predicate, Function {
    public final HomePresenter target;

    @Override
    public final Object apply(Object obj) {
        ModelHolder modelHolder = (ModelHolder) obj;
        HomePresenter homePresenter = this.target;
        WalletPaymentResolver walletPaymentResolver = homePresenter.tripRepository;
        SwitchFunction switchFunction = new SwitchFunction(6, homePresenter);
        // getClass() makes a null tripRepository fail here, even though resolveTopUpMethod is static.
        walletPaymentResolver.getClass();
        return WalletPaymentResolver.resolveTopUpMethod(modelHolder, switchFunction);
    }

    @Override
    public final boolean test(Object obj) {
        Location2 location2 = (Location2) obj;
        LocationDialog.State state = this.target.locationDialog;
        // A null dialog state counts as not shown, so the location passes; unlike
        // DeliveryOrderHandler's test, no pickup place is required.
        return !(state != null && state.shown);
    }

    public TopUpMethodHandler(HomePresenter homePresenter) {
        this.target = homePresenter;
    }
}
