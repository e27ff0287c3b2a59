/*
 * Runnable and Rx Action whose body is picked by kind, each kind casting target to its own type
 * and acting on it. Kind 0 is the send queue's flush: under the state lock it drops items sent
 * without an envelope, then clears the sent count and marks the queue disconnected. Other kinds
 * post the current location, clear cached or presenter state, hide progress, retry startup and
 * wait on a connect thread. Most kinds use only target; kind 30 also reads arg, set by the
 * three-argument constructor.
 */
package app.dispatch;

import app.api.Location2;
import app.api.MyLocationNotification;
import app.callbacks2.CachedRepository;
import chat.storage.MessageStore;
import config.ConfigHolder;
import dispatch.ConnectionPresenter;
import app.dispatch2.PresenterBase;
import dispatch.TimestampPresenter;
import app.errors.ErrorMessage;
import events.ListenerEvent;
import handlers.SyncErrorHandler;
import app.tilecache.ItemRepository;
import app.location.TrackingState;
import logging.LogLevel;
import map.MapPresenter;
import model.OrderListener;
import repository.OrderRepository;
import app.payment.OrderCancelPresenter;
import app.payment.PlaceDetailPresenter;
import app.payment.PlacesPresenter;
import app.payment.SearchOrderPresenter;
import app.payment.SosCancelPresenter;
import analytics.events.TriggerType;
import analytics.events.TripEvents;
import app.payment.StopsListPresenter;
import app.payment.TripOptionsPresenter;
import app.payment.WalletPresenter;
import app.payment.WalletTopUpPresenter;
import app.payment.WaypointSelectPresenter;
import app.refresh.SwipeRefreshLoader;
import route.presenter.RoutePointPresenter;
import app.presenter.BasePresenter;
import screens.ScreenController;
import app.session2.ConnectionSession;
import startup.PaymentStep;
import app.startup.ProfileStep;
import startup.StartupPresenter;
import startup.StartupRunner;
import sync.SyncService;
import ib.VerificationView;
import app.commands.OrderCancelState;
import viewstate.PlacesState;
import viewstate.SearchOrderState;
import viewstate.StopsState;
import app.viewstate.PaymentInfoState;
import app.viewstate.WaypointModel;
import net.elvilio.WebSocketConnector;

import io.reactivex.rxjava3.functions.Action;

import java.util.Collection;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Actions of the send queue and of various presenters, selected by kind.
 */
public final class TaskRunnable implements Action, Runnable {
    /**
     * Chooses which branch of run executes; fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen kind acts on; its runtime type must match what that kind casts to, or
     * run throws ClassCastException.
     */
    public final Object target;
    /** The value a kind acts on besides its target (kind 30: the number to dial). */
    public Object arg;

    public TaskRunnable(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }

    /**
     * For kinds that need a second value; the two-argument constructor leaves arg null.
     */
    public TaskRunnable(int kind, Object target, Object arg) {
        this(kind, target);
        this.arg=arg;
    }

    /**
     * Serves both Runnable and Rx Action, since both have a no-argument run; this one declares no
     * checked exception.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MessageSendQueue q=(MessageSendQueue) target;
                SendState state=q.state;
                // This is the same lock enqueue, resetQueue, drainQueue, cancel and assignId take,
                // so the removal cannot interleave with their list changes.
                synchronized (state) {
                    // Drop the items which are sent without an envelope
                    state.messages.removeIf(new ItemPredicate(0));
                }
                // With the count at zero, the next drainQueue pass skips no items and starts again
                // at the queue's head; enveloped items stay queued for that.
                q.sentCount.set(0);
                // DISCONNECTED is set directly rather than through an update operator, whatever
                // state the queue was in.
                q.status.set(MessageSendQueue.QueueState.DISCONNECTED);
                break;
            case 1:
                TrackingState tracking=(TrackingState) target;
                Location2 location=tracking.currentLocation;
                // Falls back to the previous location when there is no current one; with neither,
                // nothing is posted.
                if (location==null) location=tracking.previousLocation;
                if (location!=null) {
                    tracking.log.log(LogLevel.TRACE, null, "Post location");
                    MyLocationNotification notification=new MyLocationNotification(location);
                    MessageSendQueue channel=tracking.store;
                    // Only posted while connected; as a BypassSendItem it goes out without an
                    // envelope and its failure never reaches a caller.
                    if (channel.isConnected()) channel.enqueue(new BypassSendItem(notification));
                }
                break;
            case 2:
                ((io.reactivex.rxjava3.subjects.MaybeSubject) target).onComplete();
                break;
            case 3:
                ((ItemRepository) target).notifyChanged();
                break;
            case 4:
                ((ScreenController.Listener) target).this$0.setLoading(false);
                break;
            case 5:
                ((StartupPresenter) target).pendingRequest=null;
                break;
            case 6:
                StartupPresenter.VerificationCallback callback=(StartupPresenter.VerificationCallback) target;
                callback.this$0.sendCommand(VerificationView.Command.SHOW_VERIFICATION_ERROR, new ErrorMessage(1));
                break;
            case 7:
                ((StartupRunner) target).retry();
                break;
            case 8:
                SyncService service=((ProfileStep) target).services.sync;
                // Runs the sync without waiting on it: completion is ignored and errors go to a
                // SyncErrorHandler built with the service.
                service.synchronize().subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, new SyncErrorHandler(0, service));
                break;
            case 9:
                PaymentStep ps=(PaymentStep) target;
                // The screen may be null and is dismissed only when set; then the step is marked
                // done, its controller reset and the step finished, in that order.
                if (ps.screen!=null) ps.screen.dismiss();
                ps.done=true;
                ps.getController().reset();
                ps.finish();
                break;
            case 10:
                ((ConfigHolder) target).enabled=Boolean.FALSE;
                break;
            case 11:
                ((ConnectionSession) target).loopRef.set(null);
                break;
            case 12:
                // This blocks the calling thread until the connect thread reports it has finished.
                awaitConnectThread();
                break;
            case 13:
                MessageStore store=(MessageStore) target;
                store.messagesByChat.clear();
                store.maxTimestamps.clear();
                break;
            case 14:
                CachedRepository r=(CachedRepository) target;
                // Marks the repository as not fetched, then hands each waiting listener an event
                // through the cache and removes it.
                r.fetched=false;
                CopyOnWriteArrayList listeners=r.listeners;
                // A CopyOnWriteArrayList iterates over a snapshot, so removing each listener
                // inside the loop does not disturb the iteration, and each listener present at the
                // start gets one event.
                for (OrderListener l : (CopyOnWriteArrayList<OrderListener>) listeners) {
                    r.cache.get().dispatch(new ListenerEvent(l, r.account));
                    listeners.remove(l);
                }
                break;
            case 15:
                ((ConnectionPresenter) target).setState(null);
                break;
            case 16:
                ((TimestampPresenter) target).setState("STATE_TIMESTAMPS_REQUESTING");
                break;
            case 17:
                PresenterBase loader=(SwipeRefreshLoader) target;
                Error loadError=SwipeRefreshLoader.sentinelError;
                loader.setState(null);
                break;
            case 18:
                ((RoutePointPresenter) target).setState(null);
                break;
            case 19:
                ((MapPresenter) target).pendingResult=null;
                break;
            case 20:
                ((OrderRepository) target).cachedOrder=null;
                break;
            case 21:
                ((TripOptionsPresenter) target).loadOptions();
                break;
            case 22:
                WalletTopUpPresenter presenter=(WalletTopUpPresenter) target;
                // The flag is cleared before the emits, so ENABLE_CONFIRM receives true, the
                // negation of false.
                presenter.confirmInProgress=false;
                presenter.emit(PaymentInfoState.Event.SHOW_PROGRESS, Boolean.FALSE);
                presenter.emit(PaymentInfoState.Event.ENABLE_CONFIRM, !presenter.confirmInProgress);
                break;
            case 23:
                BasePresenter searchPresenter=(SearchOrderPresenter) target;
                searchPresenter.post(new SearchOrderState(SearchOrderState.Field.SHOW_PROGRESS, Boolean.FALSE));
                break;
            case 24:
                OrderCancelPresenter cancelPresenter=(OrderCancelPresenter) target;
                cancelPresenter.emit(new OrderCancelState(OrderCancelState.Type.SHOW_PROGRESS, Boolean.FALSE));
                break;
            case 25:
                ((WalletPresenter) target).doLoadOrder();
                break;
            case 26:
                ((PlaceDetailPresenter) target).doLoadOrder();
                break;
            case 27:
                BasePresenter stopsPresenter=(StopsListPresenter) target;
                stopsPresenter.post(new StopsState(StopsState.Field.SHOW_STOPS_SWIPE_DEMO));
                break;
            case 28:
                ((PlacesPresenter) target).post(new PlacesState(PlacesState.Field.SHOW_PLACES_SWIPE_DEMO));
                break;
            case 31:
                // The sign-in's code screen has ended (PhoneVerificationConsumer 0), with the
                // rest of the sign-in run or without it: the sign-in no longer waits on it.
                ((app.startup.AuthPresenter) target).setLoading(false);
                break;
            case 30: {
                // The SOS countdown ran out before a tap: the main number is dialed and the
                // screen closes.
                SosCancelPresenter sosPresenter=(SosCancelPresenter) target;
                TripEvents.logSosCalled(TriggerType.TIMER);
                sosPresenter.sosSender.call((String) arg);
                // The screen closes only after the SOS event is logged and the call is placed.
                sosPresenter.finish();
                break;
            }
            default:
                // Every other kind (29: the map pick found no address for its point), including
                // out-of-range values, is treated as a WaypointSelectPresenter.
                WaypointSelectPresenter waypointPresenter=(WaypointSelectPresenter) target;
                // The stored location is cleared and SHOW_WAYPOINT is emitted with a null value.
                waypointPresenter.location=null;
                waypointPresenter.emit(WaypointModel.Event.SHOW_WAYPOINT, null);
                break;
        }
    }

    /**
     * Waits until the connect thread has finished its run, unless it already has.
     */
    private void awaitConnectThread() {
        WebSocketConnector.ConnectThread thread=(WebSocketConnector.ConnectThread) target;
        synchronized (thread) {
            // Checking finished and waiting both happen under the thread's monitor. An interrupt
            // ends the wait silently, and the interrupt flag is not restored.
            try {
                while (!thread.finished) {
                    // wait releases the monitor, so another thread can take it to set finished and
                    // notify; the loop rechecks finished after every wake-up, spurious or not.
                    thread.wait();
                }
            } catch (InterruptedException ignored) {}
        }
    }
}
