package app.flow;

import app.billing.OrderPayment;
import app.factory.AccountScreenFactory;
import app.factory.ScreenFactory;
import app.location.LocationCheck;
import app.payment.PaymentMethodPresenter;
import app.model.Address;
import app.model.LocationInfo;
import app.model.PaymentMethod;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.options.OptionIntents;
import app.options.OptionsState;
import app.order.OrderScreenFactory;
import app.orders.OrderModel;
import app.payment.CheckoutPresenter;
import app.payment.ExternalLinkPresenter;
import app.payment.PlacePresenter;
import app.payment.StorePickerPresenter;
import app.places.Place;
import app.promo.PromoPresenter;
import app.promotions.Promotion;
import app.screens.LocationScreen;
import app.screens.OrderScreen;
import app.screens.Screen;
import app.stores.StoreSelection;
import app.web.WebPage;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplier that builds one of several screens or values, chosen by {@code kind}.
 */
public final class CancelFlowSupplier implements Supplier {

    public final Object first;
    public final Object second;
    public final int kind;

    public CancelFlowSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 9 opens the place-detail presenter for an address with the extra
        // flag set to true.
        switch (kind) {
            case 0: {
                //noinspection unchecked
                Function<LocationCheck.ActionRequest, Intent2> locationRequestFactory = (Function<LocationCheck.ActionRequest, Intent2>) first;
                LocationCheck.Params context = (LocationCheck.Params) second;
                // Builds a CANCEL request through the same launcher function used for the other
                // location actions.
                return locationRequestFactory.apply(new LocationCheck.ActionRequest(
                        LocationCheck.Action.CANCEL, context));
            }
            case 1: {
                OptionsState.Key data = (OptionsState.Key) first;
                OptionsState f = (OptionsState) second;
                // Toggles the secondary option: the update carries the opposite of the current
                // secondaryChecked value.
                return new OptionIntents.Update(data, !f.secondaryChecked);
            }
            case 2: {
                ScreenFactory target = (AccountScreenFactory) first;
                LocationInfo locationParams = (LocationInfo) second;
                Screen a = new LocationScreen(target.router, locationParams);
                a.transition = Transition.Direction.LEFT_TO_RIGHT;
                return a;
            }
            case 3: {
                ScreenFactory target = (AccountScreenFactory) first;
                OrderModel orderModel = (OrderModel) second;
                Screen pl = new OrderScreen(target.router, orderModel);
                pl.transition = Transition.Direction.TO_BOTTOM;
                return pl;
            }
            case 4: {
                ScreenFactory target = (OrderScreenFactory) first;
                Promotion c = (Promotion) second;
                Screen a = new PromoPresenter(target.router, c);
                a.transition = Transition.Direction.LEFT_TO_RIGHT;
                return a;
            }
            case 5: {
                ScreenFactory target = (OrderScreenFactory) first;
                OrderPayment orderPayment = (OrderPayment) second;
                // Passes false and sets no transition, so this screen keeps the transition its
                // presenter sets by default.
                return new CheckoutPresenter(target.router, orderPayment, false);
            }
            case 6: {
                ScreenFactory target = (OrderScreenFactory) first;
                WebPage webViewConfig = (WebPage) second;
                Screen a = new ExternalLinkPresenter(target.router, webViewConfig);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 7: {
                ScreenFactory target = (OrderScreenFactory) first;
                Place paramsSupplier = (Place) second;
                // Same presenter as the default branch, but opened from a Place without the extra
                // flag.
                Screen a = new PlacePresenter(target.router, paramsSupplier);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 8: {
                ScreenFactory target = (OrderScreenFactory) first;
                PaymentMethod paymentMethod = (PaymentMethod) second;
                Screen a = new PaymentMethodPresenter(target.router, paymentMethod);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 9: {
                ScreenFactory target = (OrderScreenFactory) first;
                StoreSelection paymentConfig = (StoreSelection) second;
                // No transition is set here, unlike the neighbouring branches.
                return new StorePickerPresenter(target.router, paymentConfig);
            }
            default: {
                ScreenFactory target = (OrderScreenFactory) first;
                Address addressToOpen = (Address) second;
                Screen hp = new PlacePresenter(target.router, addressToOpen, true);
                hp.transition = Transition.Direction.TO_BOTTOM;
                return hp;
            }
        }
    }

}
