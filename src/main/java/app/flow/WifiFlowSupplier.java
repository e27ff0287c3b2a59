/*
 * Builds, on each get() call, the result chosen by the kind fixed at construction, casting first
 * and second as that branch needs. Kind 0 gives the turn-on-Wi-Fi intent for the location dialog,
 * and kinds 5 to 7 build option update intents. Kind 10 returns a Boolean comparison rather than a
 * screen. The other kinds create or fetch presenters and screens, and kind 9 also stores the new
 * confirm screen on the screen passed in.
 */
package app.flow;

import app.checkout.AccountScreen;
import app.checkout.CheckoutScreen;
import app.confirm.ConfirmDialog;
import app.screen.RegionPresenter;
import app.history.HistoryPresenter;
import app.location.LocationCheck;
import app.api.Waypoint;
import app.api.AccountInfo;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.options.OptionIntents;
import app.options.OptionsState;
import app.payment.AddressPresenter;
import app.payment.PersonalInfoPresenter;
import app.screens.ConfirmScreen;
import app.screens.LoyaltyScreen;
import app.ui.PaymentScreen;
import app.search.SearchPresenter;
import app.text.TextMatcher;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplier that builds one of several screens or values, chosen by {@code kind}.
 */
public final class WifiFlowSupplier implements Supplier {

    public final Object first;
    public final Object second;
    /**
     * Values 0 to 11 pick their own case; any other value builds the personal info presenter of
     * the default branch.
     */
    public final int kind;

    public WifiFlowSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                //noinspection unchecked
                Function<LocationCheck.ActionRequest, Intent2> wifiRequestFactory = (Function<LocationCheck.ActionRequest, Intent2>) first;
                LocationCheck.Params context = (LocationCheck.Params) second;
                return wifiRequestFactory.apply(new LocationCheck.ActionRequest(
                        LocationCheck.Action.TURN_ON_WIFI, context));
            }
            case 1: {
                Dependencies f = (Dependencies) second;
                // Kinds 1 and 2 read only second; first is ignored.
                return new SearchPresenter(f);
            }
            case 2: {
                Dependencies f = (Dependencies) second;
                return new HistoryPresenter(f);
            }
            case 3:
                return ((ConfirmScreen) first).host.presenters.formPresenter.get();
            case 4:
                return ((LoyaltyScreen) first).host.presenters.formPresenter.get();
            case 5: {
                OptionsState.Key data = (OptionsState.Key) first;
                String[] permissions = (String[]) second;
                // This update carries the raw permission strings instead of a boolean.
                return new OptionIntents.Update(data, permissions);
            }
            case 6: {
                OptionsState.Key data = (OptionsState.Key) first;
                OptionsState f = (OptionsState) second;
                // Toggles the primary check state, as CancelFlowSupplier kind 1 does for the
                // secondary one.
                return new OptionIntents.Update(data, !f.primaryChecked);
            }
            case 7: {
                Intent2 dialogData = (OptionIntents.Update) first;
                OptionIntents.Selection params = (OptionIntents.Selection) second;
                // Keeps the key of an existing update, read from its type field, and replaces the
                // value with the selection's; first must be an Update whose type is an
                // OptionsState.Key.
                return new OptionIntents.Update((OptionsState.Key) dialogData.type, params.value);
            }
            case 8:
                return ((CheckoutScreen) first).host.presenters.homePresenter.get();
            case 9: {
                AccountScreen target = (AccountScreen) first;
                ConfirmDialog.Listener callback = (ConfirmDialog.Listener) second;
                // As in LocationFlowSupplier kind 6, the router comes from the checkout screen and
                // the screen is stored on target before the delegate and listener are set; here
                // the delegate comes from target.options.
                ConfirmScreen n = new ConfirmScreen<>(target.checkoutScreen.router, target.confirmMode);
                target.confirmScreen = n;
                n.delegate = target.options.confirmDelegate;
                n.attach(callback);
                return target.confirmScreen;
            }
            case 10: {
                TextMatcher target = (TextMatcher) first;
                String message = (String) second;
                // Returns a Boolean, and throws NullPointerException if the text supplier yields
                // null, while a null message just gives false.
                return target.textSupplier.get().equals(message);
            }
            case 11: {
                RegionPresenter target = (RegionPresenter) first;
                Waypoint address = (Waypoint) second;
                PaymentScreen a = new AddressPresenter(target.registry, address);
                a.transition = Transition.Direction.TO_BOTTOM;
                return a;
            }
            default: {
                RegionPresenter target = (RegionPresenter) first;
                AccountInfo privateInfo = (AccountInfo) second;
                // The two TO_BOTTOM directions and three true flags are passed as given; unlike
                // kind 11, no transition field is set afterward.
                return new PersonalInfoPresenter(target.registry,
                        Transition.Direction.TO_BOTTOM, Transition.Direction.TO_BOTTOM,
                        privateInfo, true, true, true);
            }
        }
    }

}
