/*
 * Builds, on each get() call, one of eleven results chosen by the kind fixed at construction,
 * casting first and second to the types that branch needs. Kind 0 turns location check parameters
 * into a cancel intent through the function held in first. Kind 1 makes an option toggle intent.
 * The other kinds open screens in the registry of the RegionPresenter held in first, using second
 * as their data. Nothing is cached, so each call builds a new object.
 */
package app.flow;

import app.checkout.CheckoutData;
import app.screen.RegionPresenter;
import app.location.LocationCheck;
import app.payment.PaymentMethodPresenter;
import domain.Address;
import app.model.LocationInfo;
import source.Source;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.options.OptionIntents;
import app.options.OptionsState;
import app.orders.OrderModel;
import app.payment.CheckoutPresenter;
import app.payment.ExternalLinkPresenter;
import app.payment.PlacePresenter;
import app.payment.StorePickerPresenter;
import places.SavedPlace;
import app.promo.PromoPresenter;
import app.promotions.Promotion;
import app.screens.LocationScreen;
import app.screens.OrderScreen;
import app.ui.PaymentScreen;
import app.stores.StoreSelection;
import app.web.WebPage;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplier that builds one of several screens or values, chosen by {@code kind}.
 */
public final class CancelFlowSupplier implements Supplier {

    /**
     * Holds the function, option key or RegionPresenter that the chosen branch expects; a
     * mismatched object surfaces only as a ClassCastException inside get().
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 9 pick their own case; any other value, negative ones included, opens the
     * address place screen of the default branch.
     */
    public final int kind;

    public CancelFlowSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Used as the negative button of the location dialog: wraps the check parameters in a
            // CANCEL request and returns whatever intent the function maps it to.
            case 0: {
                //noinspection unchecked
                Function<LocationCheck.ActionRequest, Intent2> locationRequestFactory = (Function<LocationCheck.ActionRequest, Intent2>) first;
                LocationCheck.Params context = (LocationCheck.Params) second;
                return locationRequestFactory.apply(new LocationCheck.ActionRequest(
                        LocationCheck.Action.CANCEL, context));
            }
            case 1: {
                OptionsState.Key data = (OptionsState.Key) first;
                OptionsState f = (OptionsState) second;
                // Flips the secondary check state, so with secondaryChecked true the update
                // carries false, and the reverse.
                return new OptionIntents.Update(data, !f.secondaryChecked);
            }
            case 2: {
                RegionPresenter target = (RegionPresenter) first;
                LocationInfo locationParams = (LocationInfo) second;
                // Screens get the presenter's registry, and the transition is set on the new
                // object before it is returned.
                PaymentScreen a = new LocationScreen(target.registry, locationParams);
                a.transition = Transition.Direction.LEFT_TO_RIGHT;
                return a;
            }
            case 3: {
                RegionPresenter target = (RegionPresenter) first;
                OrderModel orderModel = (OrderModel) second;
                PaymentScreen pl = new OrderScreen(target.registry, orderModel);
                pl.transition = Transition.Direction.TO_BOTTOM;
                return pl;
            }
            case 4: {
                RegionPresenter target = (RegionPresenter) first;
                Promotion c = (Promotion) second;
                PaymentScreen a = new PromoPresenter(target.registry, c);
                a.transition = Transition.Direction.LEFT_TO_RIGHT;
                return a;
            }
            case 5: {
                RegionPresenter target = (RegionPresenter) first;
                CheckoutData orderPayment = (CheckoutData) second;
                // No transition is set here, and the flag is false where LocationFlowSupplier kind
                // 11 passes true for the same data type.
                return new CheckoutPresenter(target.registry, orderPayment, false);
            }
            case 6: {
                RegionPresenter target = (RegionPresenter) first;
                WebPage webViewConfig = (WebPage) second;
                PaymentScreen a = new ExternalLinkPresenter(target.registry, webViewConfig);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 7: {
                RegionPresenter target = (RegionPresenter) first;
                // The waypoint is wrapped in a SavedPlace first, unlike the default branch, which
                // passes an Address with a true flag.
                SavedPlace paramsSupplier = new SavedPlace((app.suggest.Waypoint) second);
                PaymentScreen a = new PlacePresenter(target.registry, paramsSupplier);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 8: {
                RegionPresenter target = (RegionPresenter) first;
                Source paymentMethod = (Source) second;
                PaymentScreen a = new PaymentMethodPresenter(target.registry, paymentMethod);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 9: {
                RegionPresenter target = (RegionPresenter) first;
                StoreSelection paymentConfig = (StoreSelection) second;
                return new StorePickerPresenter(target.registry, paymentConfig);
            }
            default: {
                RegionPresenter target = (RegionPresenter) first;
                Address addressToOpen = (Address) second;
                PaymentScreen hp = new PlacePresenter(target.registry, addressToOpen, true);
                hp.transition = Transition.Direction.TO_BOTTOM;
                return hp;
            }
        }
    }

}
