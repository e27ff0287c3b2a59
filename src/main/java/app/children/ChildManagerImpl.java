package app.children;

import android.app.Activity;

import app.navigation2.ActivityNavigator;
import app.navigation2.AppNavigator;
import app.order.WalletAction;
import app.presenter2.Transition;

import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.PassengerFaresActivity;
import com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerPromosActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity;
import com.lanviren.taxi.passenger.view.PassengerTaxiOptionsActivity;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The session's child manager (mvp.BasePresenter's TChildManager; the region presenter calls it as
 * its WalletAction): each open or show method opens the screen its name says for the controller id
 * the previous screen registered, through the app's navigator, and keeps it as one of the session's
 * children. A screen whose activity the program has is launched in it (the open methods slide in
 * from the right); one that has no activity of its own (bonuses, invite, receipts ...) is only kept.
 * flush drops the children and forgets their controllers; cancelRefresh drops the launches that
 * are still queued for an activity to attach.
 */
public final class ChildManagerImpl implements WalletAction {
    /** One screen opened for the session. */
    public static final class Child {
        public final String screen;
        public final int controllerId;
        public final Transition.Direction direction;

        public Child(String screen, int controllerId, Transition.Direction direction) {
            this.screen = screen;
            this.controllerId = controllerId;
            this.direction = direction;
        }
    }

    public final ActivityNavigator navigator;
    public final List<Child> children = new ArrayList<>();
    public final Map<String, Class<? extends Activity>> hosts = new HashMap<>();
    /**
     * The activities of the screens by the class of the view presenter that the screen registered
     * (those opened under another screen's name: the cancel screen opens as "favorites" from the
     * trip details (IntActionConsumer 18), like the saved places; the pre-order time screen as
     * "support" (13), the pre-order confirmation as "promo_codes" (3)).
     */
    public final Map<Class<?>, Class<? extends Activity>> viewHosts = new HashMap<>();
    /** The activities of the screens whose name has none, by the class of their view presenter. */
    public final Map<Class<?>, Class<? extends Activity>> unnamedHosts = new HashMap<>();

    public ChildManagerImpl(ActivityNavigator navigator) {
        this.navigator = navigator;
        hosts.put("about", WebBrowserActivity.class);
        hosts.put("legal_info", WebBrowserActivity.class);
        hosts.put("news", WebBrowserActivity.class);
        // The home screen's web page (a delivery hand-off's) opens as "invite" (app.screen.IntCommandConsumer 18).
        hosts.put("invite", com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity.class);
        // The side menu's SETTINGS row opens its screen as "balance" (app.screen.IntActionConsumer 11).
        hosts.put("balance", com.lanviren.taxi.android.presentation.settings.SettingsActivity.class);
        hosts.put("wallet", CustomerWalletActivity.class);
        hosts.put("top_up", CustomerWalletActivity.class);
        hosts.put("cards", CreditCardsActivity.class);
        // The side menu's saved cards open as "language" (app.screen.IntCommandConsumer 13).
        hosts.put("language", CreditCardsActivity.class);
        hosts.put("documents", DocumentsActivity.class);
        hosts.put("favorites", PassengerFavouritePlacesActivity.class);
        hosts.put("feedback", FeedbackTopicsActivity.class);
        // The side menu's FEEDBACK row opens the feedback topics as "receipts" (app.screen.IntCommandConsumer 12).
        hosts.put("receipts", FeedbackTopicsActivity.class);
        hosts.put("support", GetInTouchActivity.class);
        hosts.put("history", PassengerTripsActivity.class);
        hosts.put("payment_methods", PassengerSelectPaymentActivity.class);
        hosts.put("profile", UserInfoActivity.class);
        hosts.put("promo_codes", PassengerPromosActivity.class);
        hosts.put("tariffs", PassengerFaresActivity.class);
        hosts.put("details", PassengerTripInfoActivity.class);
        // The side menu's PROFILE row opens the profile form as the "editor" (app.screen.IntActionConsumer 12).
        hosts.put("editor", UserInfoActivity.class);
        hosts.put("map", PassengerMainActivity.class);
        hosts.put("options", PassengerTaxiOptionsActivity.class);
        hosts.put("summary", PassengerTripTotalActivity.class);
        viewHosts.put(app.view.WalletView.class, com.lanviren.taxi.passenger.view.CustomerWalletTopUpActivity.class);
        viewHosts.put(app.status.StatusViewModel.class, com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity.class);
        viewHosts.put(topupview.TopUpView.class, com.lanviren.taxi.passenger.view.CustomerTopUpMethodsActivity.class);
        viewHosts.put(couponui.CouponActivationView.class, com.lanviren.taxi.android.presentation.coupon.CouponActivationActivity.class);
        viewHosts.put(app.topup.TopUpViewModel.class, com.lanviren.taxi.passenger.view.CustomerTopUpActivity.class);
        viewHosts.put(app.transactions.TransactionsPresenter.class, com.lanviren.taxi.passenger.view.CustomerTransactionsActivity.class);
        viewHosts.put(promo.PromoPresenter.class, com.lanviren.taxi.android.presentation.promo.PromoCodeActivity.class);
        viewHosts.put(app.promos.PassengerPromosPresenter.class, PassengerPromosActivity.class);
        viewHosts.put(onboarding.OnboardingModel.class, com.lanviren.taxi.android.presentation.onboarding.OnboardingActivity.class);
        viewHosts.put(app.screenstate.ScreenState.class, CustomerWalletActivity.class);
        viewHosts.put(views.CheckoutView.class, com.lanviren.taxi.android.presentation.checkout.CheckoutFormActivity.class);
        viewHosts.put(order.cancel.OrderCancelPresenter.class, com.lanviren.taxi.passenger.view.PassengerCancelOrderActivity.class);
        viewHosts.put(screen.ScreenPresenter.class, com.lanviren.taxi.passenger.view.PassengerPreorderTimeActivity.class);
        viewHosts.put(preorder.PreorderView.class, com.lanviren.taxi.passenger.view.PassengerPreorderActivity.class);
        // The SOS screen opens as "payment_methods" (IntActionConsumer 1), the payment choice's name.
        viewHosts.put(sosui.SosCancelView.class, com.lanviren.taxi.passenger.view.PassengerSosActivity.class);
        viewHosts.put(app.route.RoutePresenter.class, com.lanviren.taxi.passenger.view.PassengerRouteActivity.class);
        viewHosts.put(app.waypointselect.WaypointSelectView.class, com.lanviren.taxi.passenger.view.PassengerMapPickActivity.class);
        // The stops list opens as "support" from the order screen (IntActionConsumer 21).
        viewHosts.put(viewmodel.LocationViewModel.class, com.lanviren.taxi.passenger.view.PassengerMapPickActivity.class);
        viewHosts.put(stopsui.StopsListView.class, com.lanviren.taxi.passenger.view.PassengerEditStopsActivity.class);
        // A saved place's editor opens as "legal_info" from its row (IntCommandConsumer 20); the
        // address screen as "about" from the saved places' add (IntActionConsumer 23) and as
        // "picker" from the editor's "pick another address" (ErrorRoute 5).
        viewHosts.put(placeview.PlaceView.class, com.lanviren.taxi.passenger.view.PassengerPlaceActivity.class);
        viewHosts.put(app.address.AddressModel.class, com.lanviren.taxi.passenger.view.PassengerAddressActivity.class);
        unnamedHosts.put(app.cards.CardForm.class, com.lanviren.taxi.android.presentation.credit_card.AddCardActivity.class);
        unnamedHosts.put(app.web.WebModel.class, com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity.class);
        unnamedHosts.put(paymentui.PaymentView.class, PassengerSelectPaymentActivity.class);
        unnamedHosts.put(screenmodels.PaymentScreenModel.class, PassengerSelectPaymentActivity.class);
        // The trip payment screen's "pay by card" without a card opens the card list as "screen" (IntCommandConsumer 3).
        unnamedHosts.put(app.cards.state.CardsStateMachine.class, CreditCardsActivity.class);
        // The profile form's deletion screen (app.driver.NavigationResultHandler 4 shows it as "screen").
        unnamedHosts.put(view.PlainPresenter.class, com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity.class);
    }

    /**
     * The activity of the child: the one of its view presenter's class (the side menu opens the
     * promos screen under "settings", which opens its code entry under "profile", the wallet under
     * "options" and the wallet's onboarding under "map"), else the one its name gives, else (a name
     * with no host, "screen") the one of its view presenter's class in unnamedHosts.
     */
    public Class<? extends Activity> hostOf(Child child) {
        Object controller = navigator instanceof AppNavigator ? ((AppNavigator) navigator).controller(child.controllerId) : null;
        Class<? extends Activity> host = controller != null ? viewHosts.get(controller.getClass()) : null;
        host = host != null ? host : hosts.get(child.screen);
        return host != null || controller == null ? host : unnamedHosts.get(controller.getClass());
    }

    /** Keeps the screen as a child of the session and launches its activity, if it has one. */
    public void open(String screen, Integer controllerId, Transition.Direction direction) {
        Child child = new Child(screen, controllerId, direction);
        children.add(child);
        Class<? extends Activity> host = hostOf(child);
        if (host != null) {
            navigator.launchActivity(host, child.controllerId, direction);
        }
    }

    @Override
    public void flush() {
        for (Child child : children) {
            if (navigator instanceof AppNavigator) {
                ((AppNavigator) navigator).controllers.remove(child.controllerId);
            }
        }
        children.clear();
    }

    @Override
    public void cancelRefresh() {
        Iterator<ActivityNavigator.PendingLaunch> it = navigator.pendingLaunches.iterator();
        while (it.hasNext()) {
            ActivityNavigator.PendingLaunch launch = it.next();
            for (Child child : children) {
                if (child.controllerId == launch.controllerId) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /** The account the children were last refreshed for; null before the first poll. */
    public String accountId;

    /**
     * A poll (app.presence.PeriodicRefreshPlugin): without a signed-in account it fails; when the
     * account is another than the last poll's, the children opened for that one are dropped first;
     * then the host is told to show the refreshed data.
     */
    @Override
    public void refresh(String userId, String token, refresh.RefreshCallback pollListener,
            Runnable updateListener) {
        if (userId == null || token == null) {
            pollListener.onRefreshFailed(new IllegalStateException("No signed-in account to refresh for"));
            return;
        }
        if (accountId != null && !accountId.equals(userId)) {
            flush();
        }
        accountId = userId;
        updateListener.run();
    }

    @Override
    public void openAbout(Integer value) {
        open("about", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openBalance(Integer value) {
        open("balance", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openBonuses(Integer value) {
        open("bonuses", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openBusinessProfile(Integer value) {
        open("business_profile", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openCards(Integer value) {
        open("cards", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openDocuments(Integer value) {
        open("documents", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openFavorites(Integer value) {
        open("favorites", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openFeedback(Integer value) {
        open("feedback", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openHistory(Integer value) {
        open("history", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openInvite(Integer value) {
        open("invite", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openLanguage(Integer value) {
        open("language", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openLegalInfo(Integer value) {
        open("legal_info", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openNews(Integer value) {
        open("news", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openNotifications(Integer value) {
        open("notifications", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openPaymentMethods(Integer value) {
        open("payment_methods", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openProfile(Integer value) {
        open("profile", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openPromoCodes(Integer value) {
        open("promo_codes", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openReceipts(Integer value) {
        open("receipts", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openReferral(Integer value) {
        open("referral", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openSafety(Integer value) {
        open("safety", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openSettings(Integer value) {
        open("settings", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openSubscriptions(Integer value) {
        open("subscriptions", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openSupport(Integer value) {
        open("support", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openTariffs(Integer value) {
        open("tariffs", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openTopUp(Integer value) {
        open("top_up", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void openWallet(Integer value) {
        open("wallet", value, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public void showDetails(Integer value, Transition.Direction direction) {
        open("details", value, direction);
    }

    @Override
    public void showEditor(Integer value, Transition.Direction direction) {
        open("editor", value, direction);
    }

    @Override
    public void showFilters(Integer value, Transition.Direction direction) {
        open("filters", value, direction);
    }

    @Override
    public void showMap(Integer value, Transition.Direction direction) {
        open("map", value, direction);
    }

    @Override
    public void showOptions(Integer value, Transition.Direction direction) {
        open("options", value, direction);
    }

    @Override
    public void showPicker(Integer value, Transition.Direction direction) {
        open("picker", value, direction);
    }

    @Override
    public void showScreen(Integer value, Transition.Direction direction) {
        open("screen", value, direction);
    }

    @Override
    public void showSummary(Integer value, Transition.Direction direction) {
        open("summary", value, direction);
    }

    /** Launches the child's activity again, if it has one, with the direction. */
    public void show(Child child, Transition.Direction direction) {
        Class<? extends Activity> host = hostOf(child);
        if (host != null) {
            navigator.launchActivity(host, child.controllerId, direction);
        }
    }

    @Override
    public void scrollTo(Integer position, Transition.Direction direction) {
        show(children.get(position), direction);
    }

    @Override
    public void selectPage(Integer position, Transition.Direction direction) {
        Child child = children.remove((int) position);
        children.add(child);
        show(child, direction);
    }

    @Override
    public void moveTo(Integer position, Transition.Direction direction) {
        while (children.size() > position + 1) {
            Child dropped = children.remove(children.size() - 1);
            if (navigator instanceof AppNavigator) {
                ((AppNavigator) navigator).controllers.remove(dropped.controllerId);
            }
        }
        show(children.get(position), direction);
    }
}
