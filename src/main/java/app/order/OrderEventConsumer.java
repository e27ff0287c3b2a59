/*
 * Turns create-order events into presenter reactions, with the branch fixed by index. A list only
 * triggers route reselection, a repository clears the bottom sheet, a status raises the
 * create-order error command, and a state-name set drives both the creating indicator and location
 * tracking. An order pushes true to disabledSubject. For any other index the value is an error,
 * which is sorted by exception type and code into a view command or a log line.
 */
package app.order;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.List;
import java.util.Set;

import app.accounts.AccountFilters;
import app.api.Location2;
import model.OrderStatus;
import base.BasePresenter;
import app.dispatch2.OrderStreamBase;
import app.geo.util.ListUtils;
import logging.Logger;
import logging.Logger;
import app.map.motion.MapOverlay;
import app.map.route.LocationTrackingPresenter;
import app.map.view.MapController;
import app.rxcache.ObservableUtils;
import app.values.Values;
import app.view.ViewCommand;
import ride.flow.EtaException;
import ride.flow.OrderFlowSteps;
import ride.flow.PickupTimeException;

public final class OrderEventConsumer implements Consumer {
    public final int index;
    public final OrderPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                List list = (List) obj;
                this.presenter.updateRouteSelection();
                break;
            case 1:
                OrderPresenter orderPresenter = this.presenter;
                OrderRepository repository = (OrderRepository) obj;
                // The sheet is cleared and the step is reset before refreshScreen, so the refresh
                // sees the pickup step with no repository held.
                orderPresenter.bottomSheet = null;
                orderPresenter.step = BasePresenter.Step.PICKUP_LOCATION;
                orderPresenter.refreshScreen();
                break;
            case 2:
                this.presenter.sendCommand(ViewCommand.Kind.NOTIFY_ERROR_ON_CREATE_ORDER, (OrderStatus) obj);
                break;
            case 3:
                OrderPresenter orderPresenter2 = this.presenter;
                Set statenames = (Set) obj;
                boolean content = false;
                // The create rule is checked first, so a set that holds both triggers is judged
                // only by it. For example, {STATE_USER_TRIGGER_CREATE, STATE_CREATE_ORDER_OK}
                // gives true, while {STATE_USER_TRIGGER_CREATE} alone gives false.
                if (statenames.contains("STATE_USER_TRIGGER_CREATE")) {
                    if (ListUtils.containsAny(statenames, new String[]{"STATE_TIMESTAMPS_REQUESTING", "STATE_ETA_WITH_DRIVERS_WORKING", "STATE_CREATE_ORDER_CREATING", "STATE_CREATE_ORDER_OK"})) {
                        content = true;
                    }
                } else if (statenames.contains("STATE_USER_TRIGGER_CANCEL") && ListUtils.containsAny(statenames, new String[]{"STATE_CREATE_ORDER_CANCELLING", "STATE_CREATE_ORDER_NOT_CANCELED"})) {
                    content = true;
                }
                // While a bottom-sheet repository is held, the indicator stays off even when the
                // states say creation is under way.
                boolean flag = content && orderPresenter2.bottomSheet == null;
                orderPresenter2.sendCommand(ViewCommand.Kind.SHOW_ORDER_CREATING, flag);
                boolean notCreating = !content;
                LocationTrackingPresenter locationTrackingPresenter = orderPresenter2.mapController;
                // The enabled flag is written on every state set: true when nothing is being
                // created, false while creation is in progress.
                locationTrackingPresenter.store.enabled.set(Boolean.valueOf(notCreating));
                // Visibility is only recomputed when the enabled state actually changes
                if (locationTrackingPresenter.showLocation != notCreating) {
                    locationTrackingPresenter.showLocation = notCreating;
                    MapOverlay.Mode overlayMode = locationTrackingPresenter.mode;
                    // Enabling recomputes visibility from the current overlay mode, and disabling
                    // forces INVISIBLE.
                    MapController.VisibilityMode visibilityMode = notCreating ? locationTrackingPresenter.resolveVisibility(overlayMode) : MapController.VisibilityMode.INVISIBLE;
                    locationTrackingPresenter.store.visibility.set(visibilityMode);
                }
                break;
            case 4:
                Location2 order = (Location2) obj;
                // The order value itself is ignored; each arrival pushes true.
                this.presenter.disabledSubject.onNext(Boolean.valueOf(true));
                break;
            default:
                Throwable throwable = (Throwable) obj;
                OrderPresenter orderPresenter3 = this.presenter;
                // Throwables that are neither EtaException nor PickupTimeException are only
                // logged, and no view command is sent.
                boolean isEtaError = throwable instanceof EtaException;
                OrderStreamBase session = orderPresenter3.session;
                ViewCommand.Kind kind;
                if (!isEtaError) {
                    boolean isPickupTimeError = throwable instanceof PickupTimeException;
                    Logger log = orderPresenter3.log;
                    if (!isPickupTimeError) {
                        log.error("Unhandled error on create order.", throwable);
                        return;
                    }
                    Logger flowLog = OrderFlowSteps.LOG;
                    // Both known error types reset lastError to empty before a reaction is chosen.
                    session.lastError.updateState(Optional.empty());
                    int errorCode = ((PickupTimeException) throwable).errorCode;
                    String message;
                    // The pickup codes are handled as follows. Code 1 only logs. Codes 2 and 3 log
                    // the chosen pickup time and send the non-existent or double pickup-time
                    // command. Code 4 logs the received times, and code 5 logs the sorted state
                    // tags. Any other code returns silently after the reset.
                    if (errorCode == 1) {
                        message = "Oh..timestamps failed.";
                        log.info(message);
                        return;
                    }
                    if (errorCode == 2) {
                        log.info("YYYYPPPIIII....user select not existen pickup time =). PickupTime = " + Values.current(session.customerState));
                        kind = ViewCommand.Kind.SHOW_NON_EXISTENT_PICKUP_TIME;
                    } else {
                        if (errorCode != 3) {
                            StringBuilder sb;
                            if (errorCode != 4) {
                                if (errorCode != 5) {
                                    return;
                                }
                                Set tags = ObservableUtils.blockingGetOrThrow(session.orderSession.states);
                                sb = new StringBuilder("Unexpected state of timestampsNode. Tags: ");
                                sb.append(AccountFilters.formatSortedLines(tags));
                            } else {
                                // Optional.get requires the tracker to hold a list here.
                                List times = (List) ((Optional) Values.current(session.orderTracker)).get();
                                sb = new StringBuilder("TimestampsNode is ok, but wrong count of received timestamps. Times: ");
                                sb.append(times);
                            }
                            message = sb.toString();
                            log.info(message);
                            return;
                        }
                        log.info("YYYYPPPIIII....user select double pickup time =). PickupTime = " + Values.current(session.customerState));
                        kind = ViewCommand.Kind.SHOW_DOUBLE_PICKUP_TIME;
                    }
                } else {
                    Logger flowLog = OrderFlowSteps.LOG;
                    session.lastError.updateState(Optional.empty());
                    int errorCode = ((EtaException) throwable).errorCode;
                    // ETA code 1 shows no suitable tariffs and code 2 shows no available drivers;
                    // any other code returns without a command.
                    if (errorCode != 1) {
                        if (errorCode != 2) {
                            return;
                        }
                        kind = ViewCommand.Kind.NOTIFY_NO_AVAILABLE_DRIVERS;
                    } else {
                        kind = ViewCommand.Kind.NOTIFY_NO_SUITABLE_TARIFFS;
                    }
                }
                // This line is reached only for pickup codes 2 and 3 and ETA codes 1 and 2, and
                // each sends its command with no payload.
                orderPresenter3.sendCommand(kind, null);
                break;
        }
    }

    public OrderEventConsumer(OrderPresenter orderPresenter, int i) {
        this.index = i;
        this.presenter = orderPresenter;
    }
}
