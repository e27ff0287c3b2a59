/*
 * Builds, on each get() call, the result for the kind fixed at construction, casting first and
 * second to the types that branch needs. The results are mixed. Kind 0 produces the
 * turn-on-location intent for the location dialog. Several kinds fetch or create presenters from a
 * screen's host or dependencies, kind 8 returns a distance formatter, and kind 10 computes a set
 * of store options. The rest open screens in a RegionPresenter registry. Some kinds also store the
 * new object on the screen passed in, so the screen and the caller share one instance.
 */
package app.flow;

import app.checkout.CheckoutData;
import app.catalog.Catalog;
import app.checkout.CheckoutController;
import app.checkout.CheckoutScreen;
import app.checkout.LogoutScreen;
import app.cache.FeatureConfig;
import app.confirm.ConfirmDialog;
import app.content.InfoContent;
import app.details.DetailsPresenter;
import app.di.PresenterComponent;
import app.screen.RegionPresenter;
import app.info.InfoPresenter;
import app.localization.LocalizationManager;
import app.localization.DistanceLocalizator;
import app.api.UnitSystem;
import app.location.LocationCheck;
import app.api.Waypoint;
import app.api.Checkout;
import app.model.CompanyInfo;
import app.model.FulfillmentType;
import app.model.OrderContext;
import app.model.Store;
import app.model.StoreOption;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.Destination;
import app.presenter2.Transition;
import app.navigation.Outcome;
import app.ui.PaymentScreen;
import app.payment.CheckoutPresenter;
import app.payment.LocationPresenter;
import app.payment.PreorderTimePresenter;
import app.routing.Router;
import app.rules.StoreRules;
import clock.TimeSource;
import app.screens.ConfirmScreen;
import app.screens.InfoPageScreen;
import app.screens.InfoScreen;
import app.screens.MapScreen;
import app.screens.Screen;
import app.screens.StoreScreen;
import app.screens.SummaryScreen;
import app.settings.SettingsScreen;
import app.store.StorePresenter;
import app.stores.StoreCatalog;
import app.stores.filter.PickupStoreFilter;
import app.time.TimeSlotConfig;
import app.geo.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * Supplier that builds one of several screens or values, chosen by {@code kind}.
 */
public final class LocationFlowSupplier implements Supplier {

    /**
     * Cast per kind inside get(); objects of the wrong type throw ClassCastException there, not in
     * the constructor.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public LocationFlowSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 15 falls through to the default branch. That branch builds the
        // get-in-touch page, so a misnumbered kind yields that screen without an error.
        switch (kind) {
            // Mirrors kind 0 of the cancel and Wi-Fi suppliers but with TURN_ON_LOCATION;
            // LocationRequestFlow adds it as a button only when the check lists that action.
            case 0: {
                //noinspection unchecked
                Function<LocationCheck.ActionRequest, Intent2> locationRequestFactory = (Function<LocationCheck.ActionRequest, Intent2>) first;
                LocationCheck.Params context = (LocationCheck.Params) second;
                return locationRequestFactory.apply(new LocationCheck.ActionRequest(
                        LocationCheck.Action.TURN_ON_LOCATION, context));
            }
            case 1: {
                Dependencies f = (Dependencies) second;
                // Argument order is swapped relative to the fields: dependencies come from second
                // and the screen from first.
                return new StorePresenter(f, (StoreScreen) first);
            }
            // Kinds 2 and 3 return whatever the form presenter provider of the screen's host
            // supplies; nothing is bound here, unlike kind 4.
            case 2:
                return ((MapScreen) first).host.presenters.formPresenter.get();
            case 3:
                return ((SummaryScreen) first).host.presenters.formPresenter.get();
            case 4: {
                Screen target = (InfoScreen) first;
                // The presenter container is cast to PresenterComponent to reach the details
                // provider, and the presenter is bound to the screen before it is returned.
                DetailsPresenter j = ((PresenterComponent) target.host.presenters).detailsPresenter.get();
                j.bind(target);
                return j;
            }
            case 5: {
                CheckoutScreen target = (CheckoutScreen) first;
                Checkout checkout = (Checkout) second;
                Router<Destination, Outcome> c = target.router;
                // The new controller is stored on the screen and also returned, so both hold the
                // same instance.
                return target.controller = new CheckoutController(target, c, checkout);
            }
            case 6: {
                LogoutScreen target = (LogoutScreen) first;
                ConfirmDialog.Listener logoutConfig = (ConfirmDialog.Listener) second;
                ConfirmScreen.Mode logout = target.mode;
                // The router is taken from the screen's checkoutScreen, not from target itself.
                Router c = target.checkoutScreen.router;
                ConfirmScreen j = new ConfirmScreen<>(c, logout);
                // The screen is stored on target before its delegate and listener are set; the
                // return reads the field back, which still holds j.
                target.confirmScreen = j;
                j.delegate = target.confirmDelegate;
                j.attach(logoutConfig);
                return target.confirmScreen;
            }
            case 7: {
                RegionPresenter target = (RegionPresenter) first;
                CompanyInfo config = (CompanyInfo) second;
                PaymentScreen c = new InfoPageScreen<>(target.registry, InfoPageScreen.Page.LEGAL, config);
                c.transition = Transition.Direction.LEFT_TO_RIGHT;
                return c;
            }
            case 8:
                // Pairs the given unit system with the locale the localization manager reports.
                return new DistanceLocalizator(
                        (UnitSystem) second,
                        ((LocalizationManager) first).locale()
                );
            case 9: {
                Screen target = (SettingsScreen) first;
                Pattern pattern = SettingsScreen.VALIDATION_PATTERN;
                // Only the settings presenter is returned, taken from the container cast to
                // PresenterComponent.
                return ((PresenterComponent) target.host.presenters).settingsPresenter.get();
            }
            case 10: {
                StoreCatalog target = (StoreCatalog) first;
                Set<?> storeIds = (Set<?>) second;
                FeatureConfig config = PickupStoreFilter.CONFIG;
                // Pickup options of the given stores that are available for the current order.
                if (!CollectionUtils.isNullOrEmpty(storeIds)) {
                    Catalog catalog = target.catalog;
                    // A null catalog or order context, like null or empty ids, yields the empty
                    // set rather than an error.
                    if (catalog != null) {
                        OrderContext orderContext = target.orderContext;
                        if (orderContext != null) {
                            FulfillmentType pickup = FulfillmentType.PICKUP;
                            // A HashSet, so an option reached twice, or two equal options, is kept
                            // once.
                            Set<StoreOption> result = new HashSet<>();
                            // Null section, store and option lists are treated as empty through
                            // orEmpty, so missing data skips a level instead of throwing; options
                            // with null methods are skipped too.
                            Iterator sections = CollectionUtils.orEmpty(catalog.sections).iterator();
                            while (sections.hasNext()) {
                                Catalog.Section section = (Catalog.Section) sections.next();
                                for (Iterator stores = CollectionUtils.orEmpty(section.stores).iterator(); stores.hasNext();) {
                                    Store store = (Store) stores.next();
                                    if (storeIds.contains(store.id) && StoreRules.isAvailable(orderContext, store)) {
                                        for (Iterator options = CollectionUtils.orEmpty(store.options).iterator(); options.hasNext();) {
                                            StoreOption option = (StoreOption) options.next();
                                            ArrayList methods = option.methods;
                                            if (methods != null && methods.contains(pickup)) {
                                                result.add(option);
                                            }
                                        }
                                    }
                                }
                            }
                            return result;
                        }
                    }
                }
                // Returned for every early exit; this empty set cannot be modified.
                return Collections.emptySet();
            }
            case 11: {
                RegionPresenter target = (RegionPresenter) first;
                CheckoutData orderPayment = (CheckoutData) second;
                // Same checkout presenter as CancelFlowSupplier kind 5, but with the flag true and
                // a TO_BOTTOM transition.
                PaymentScreen a = new CheckoutPresenter(target.registry, orderPayment, true);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 12: {
                RegionPresenter target = (RegionPresenter) first;
                Waypoint address = (Waypoint) second;
                PaymentScreen a = new LocationPresenter(target.registry, address);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            case 13: {
                RegionPresenter target = (RegionPresenter) first;
                InfoContent info = (InfoContent) second;
                PaymentScreen a = new InfoPresenter(target.registry, info);
                // The only branch here that uses FADE.
                a.transition = Transition.Direction.FADE;
                return a;
            }
            case 14: {
                RegionPresenter target = (RegionPresenter) first;
                TimeSource scheduleSupplier = (TimeSource) second;
                // A new slot config with the fixed value 6 is built on every call and passed along
                // with the time source.
                TimeSlotConfig slots = new TimeSlotConfig(6);
                PaymentScreen a = new PreorderTimePresenter(target.registry, scheduleSupplier, slots);
                a.transition = Transition.Direction.LEFT_TO_RIGHT;
                return a;
            }
            case 15: {
                // The code entry screen of the phone sign-in, for the code the server sent
                // (app.startup.PhoneVerificationConsumer 0 opens it).
                app.startup.SignInController<?, ?> signIn = (app.startup.SignInController<?, ?>) first;
                // The presenter is stored on the controller's codeScreen and returned, so a later
                // call replaces the stored one.
                return signIn.codeScreen = new app.startup.SignInCodePresenter(signIn.processorRegistry, signIn, (app.api.AuthenticationPasswordResponse) second);
            }
            default: {
                RegionPresenter target = (RegionPresenter) first;
                CompanyInfo config = (CompanyInfo) second;
                // Same page screen as kind 7, but for GET_IN_TOUCH.
                PaymentScreen c = new InfoPageScreen<>(target.registry, InfoPageScreen.Page.GET_IN_TOUCH, config);
                c.transition = Transition.Direction.LEFT_TO_RIGHT;
                return c;
            }
        }
    }

}
