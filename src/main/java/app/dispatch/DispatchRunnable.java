/*
 * Runs one of 30 completion branches chosen by kind, casting target to the type that branch
 * expects, so a mismatched kind and target fail with ClassCastException. Kind 0 moves the send
 * queue out of DISCONNECTED and restarts draining. Most other kinds clear a progress or loading
 * flag, drop a pending handle or refresh a screen once some work ends. The cache kinds empty a map
 * and notify subscribers.
 */
package app.dispatch;

import analytics.events.TripEvents;
import app.api.Bounds;
import places.cache.PlaceCache;
import places.cache.SessionCache;
import app.cards.ui.CardsPresenter;
import app.cards.state.CardsViewState;
import handler.ErrorHandler;
import app.concurrent.Helpers;
import messages.MessagesController;
import passenger.MovePassengerPresenter;
import app.payment.CouponActivationPresenter;
import app.payment.FilterPresenter;
import app.payment.HomePresenter;
import app.payment.MenuPresenter2;
import app.payment.PaymentPresenter;
import app.payment.PlaceDetailPresenter;
import app.payment.TripOptionsPresenter;
import app.wallet.WalletPreferences;
import app.refresh.SwipeRefreshLoader;
import screen.CardsController;
import screen.MapController;
import screen.MapLifecycleScreen;
import screen.MapScreen;
import app.ui.PaymentScreen;
import screen.SignupLifecycleScreen;
import screen.WebScreen;
import session.SessionController;
import startup.CardDetailPresenter;
import startup.ContractDatabase;
import app.startup.PushTokenStep;
import app.dispatch2.PresenterBase;
import app.dispatch5.ConfigRefresher;
import app.tilecache.ItemRepository;
import tracking.EventTracker;
import uistate.SignupViewState;
import uistate.WebViewState;
import viewstate.CouponViewState;
import actions.CouponState;
import app.viewstate.HomeState;
import app.main.view.MainContract;
import app.actions.TransactionsAction;
import viewmodel.VoucherState;
import viewstate.MessagesViewModel;
import voucher.VoucherController;

import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
        MessageSendQueue queue = (MessageSendQueue) target;
        AtomicReference<MessageSendQueue.QueueState> status = queue.status;

        MessageSendQueue.QueueState current;
        MessageSendQueue.QueueState nextState;
        // Sets up a DISCONNECTED to IDLE compare-and-set. It retries only while the swap fails yet
        // the status still reads DISCONNECTED, so a queue already in another state keeps that
        // state.
        do {
            current = MessageSendQueue.QueueState.DISCONNECTED;
            nextState = MessageSendQueue.QueueState.IDLE;
        } while(!status.compareAndSet(current, nextState) && status.get() == current);

        // The drain is requested with IDLE whether or not the swap took place.
        queue.drainQueue(nextState);
                return;
    }
            // Completes the MaybeSubject with no value, so its observers get onComplete rather
            // than onSuccess.
            case 1: {
        ((io.reactivex.rxjava3.subjects.MaybeSubject) target).onComplete();
                return;
    }
            case 2: {
        ItemRepository s = (ItemRepository) target;
        // The list is emptied before notifyChanged so listeners see it empty.
        s.items.clear();
        s.notifyChanged();
                return;
    }
            case 3: {
        MapLifecycleScreen s = (MapLifecycleScreen) target;
        // The pending request is dropped before the loading indicator is hidden.
        s.pendingRequest = null;
        s.setLoading(false);
                return;
    }
            case 4: {
        ((MapScreen) target).refresh();
                return;
    }
            case 5: {
        ((SignupLifecycleScreen) target).setFlag(SignupViewState.Action.SHOW_PROGRESS, Boolean.FALSE);
                return;
    }
            case 6: {
        WebScreen s = (WebScreen) target;
        // The loading flag is cleared and progress hidden before refresh, so the redraw sees the
        // screen as not loading.
        s.loading = false;
        s.sendAction(WebViewState.Action.HIDE_PROGRESS);
        s.refresh();
                return;
    }
            // Only clears the pending-request flag; no refresh happens in this branch.
            case 7: {
        ((CardsController) target).requestPending = false;
                return;
    }
            case 8: {
        ((MapController) target).setLoading(false);
                return;
    }
            case 9: {
        ((CardDetailPresenter) target).setRefreshing(false);
                return;
    }
            case 10: {
        ((ContractDatabase) target).openJob = null;
                return;
    }
            case 11: {
        PushTokenStep s = (PushTokenStep) target;
        // The started flag is reset before runNext is called, so runNext sees the step as not
        // started.
        s.started = false;
        s.runNext();
                return;
    }
            case 12: {
        ((ConfigRefresher) target).pendingTask = null;
                return;
    }
            case 13: {
        ((MessagesController) target).setFlag(MessagesViewModel.MessagesAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
    }
            case 14: {
        MovePassengerPresenter s = (MovePassengerPresenter) target;
        // Completion is recorded before update so the update reflects it.
        s.completed = true;
        s.update();
                return;
    }
        case 15: {
        PresenterBase swipeRefreshLoader = (SwipeRefreshLoader) target;
        Error sSentinel = SwipeRefreshLoader.sentinelError;
        swipeRefreshLoader.setState("STATE_ETA_WITH_DRIVERS_WORKING");
                return;
    }
            case 16: {
        ((Deque) target).clear();
                return;
    }
            case 17: {
        ((CardsPresenter) target).setFlag(CardsViewState.CardActionType.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                return;
    }
            case 18: {
        ((TripOptionsPresenter) target).refresh();
                return;
    }
            case 19: {
        MenuPresenter2 s = (MenuPresenter2) target;
        int count_wallet = TripEvents.DEFAULT_KIND;
        // Logs the wallet onboarding event, then stores the boolean true as the string "true"
        // under ONBOARDING_WALLET_KEY; prefs.getClass() fails with NullPointerException if the
        // presenter has no wallet preferences.
        EventTracker.logEvent("Wallet_Onboarding");
        WalletPreferences prefs = s.walletPrefs;
        prefs.getClass();
        boolean onboarding_wallet = true;
        Helpers.walletKeyName(1);
        String balStr = String.valueOf(onboarding_wallet);
        prefs.preferences.putString("ONBOARDING_WALLET_KEY", balStr);
                return;
    }
            case 20: {
        ((CouponActivationPresenter) target).setFlag(CouponViewState.Type.SHOW_PROGRESS, Boolean.FALSE);
                return;
    }
            case 21: {
        ((FilterPresenter) target).emit(TransactionsAction.Type.SHOW_PROGRESS, Boolean.FALSE);
                return;
    }
            case 22: {
        ((PlaceDetailPresenter) target).refresh();
                return;
    }
            case 23: {
        ((HomePresenter) target).emit(MainContract.Command.SHOW_PROGRESS, Boolean.FALSE);
                return;
    }
            case 24: {
        // The presenter is used through its PaymentScreen type to push a coupon state that turns
        // off the coupon-adding indicator.
        PaymentScreen s = (PaymentPresenter) target;
        s.push(new CouponState(CouponState.Type.SHOW_COUPON_ADDING, Boolean.FALSE));
                return;
    }
            case 25: {
        ErrorHandler s = (ErrorHandler) target;
        PaymentScreen u = s.screen;
        // The state is saved only while a screen is attached; otherwise lastState keeps its
        // previous value.
        if (u != null) {
            s.lastState = u.currentState();
        }
                return;
    }
            case 26: {
        ((VoucherController) target).setFlag(VoucherState.Action.SHOW_PROCESSING_PROGRESS, Boolean.FALSE);
                return;
    }
            case 27: {
        PlaceCache s = (PlaceCache) target;
        s.places.clear();
        // values() is a view of the map just cleared, so subscribers receive an empty collection.
        Collection all = s.places.values();
        s.placesSubject.onNext(all);
                return;
    }
            case 28: {
        SessionCache s = (SessionCache) target;
        Map copyMap = s.sessions;
        // Each key is published to removedSubject before the map is cleared, so subscribers learn
        // every removed Bounds; clearing after the loop leaves the iterator untouched while it
        // runs.
        Iterator iterator = copyMap.keySet().iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            s.removedSubject.onNext((Bounds) key);
        }

        s.sessions.clear();
                return;
    }
        default: {
        // Any kind not listed above lands here and treats target as a SessionController. The
        // current session is dropped and the collection from disposables() is cleared before
        // reset() runs.
        SessionController s = (SessionController) target;
        s.current = null;
        s.disposables().clear();
        s.reset();
                return;
    }}
    }
}
