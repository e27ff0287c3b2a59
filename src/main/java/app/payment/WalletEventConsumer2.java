/*
 * Consumer whose kind picks how a stream item changes a HomePresenter: start the ride-request
 * timer with a location request, show or hide the add-card message, list recent places, show the
 * wallet debt, refresh ready route items, request location services, or open a web page. Each kind
 * casts the item to its own type, so a consumer must be subscribed only to the stream its kind
 * expects.
 */
package app.payment;

import java.util.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import analytics.events.DispatchConsumer;
import app.api.Bounds;
import app.api.Money;
import app.api2.OrderInfo;
import app.payment2.CardDisplay;
import app.common.BrowserRequest;
import app.location.LocationRequest;
import app.errors.ErrorLogger;
import app.flow.CancelFlowSupplier;
import app.geo.util.ListUtils;
import app.web.WebPage;
import app.map.MapEvents;
import app.rxcache.StopSignal;
import app.screen.IntCommandConsumer;
import app.order.OrderState;
import app.viewstate.HomeState;
import app.model.ModelHolder;
import app.wallet.Notification2;
import io.reactivex.rxjava3.functions.Consumer;
import route.model.RouteItem;
import route.model.RouteList;

public final class WalletEventConsumer2 implements Consumer {
    public final int kind;
    public final HomePresenter owner;

    public WalletEventConsumer2(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.owner = homePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // i is the add-card flag in kind 1 and the loop index in kind 4; i2 is the 0 passed to
        // MappingFunction.
        int i = 0;
        int i2 = 0;
        HomePresenter homePresenter = this.owner;
        switch (this.kind) {
            case 0:
                Long delay = (Long) obj;
                homePresenter.rideRequestFlow.timer.emit(delay);
                // The new location request is built with a DispatchConsumer over progressSubject
                // and kept in locationDialog before it is started.
                io.reactivex.rxjava3.subjects.Subject<Boolean> progressSubject = homePresenter.progressSubject;
                (homePresenter.locationDialog = LocationRequest.create(homePresenter, homePresenter, new DispatchConsumer(2, progressSubject))).start();
                return;
            case 1:
                CardDisplay cardDisplay = (CardDisplay) obj;
                // The add-card message is shown only when no card is saved and the current
                // order has bounds.
                if (!homePresenter.networkState.hasAny()) {
                    Bounds bounds = ((OrderInfo) ((OrderState) homePresenter.getState()).info).bounds;
                    // Non-null bounds become a one-element list and null bounds a null list, which
                    // ListUtils.isNonEmpty then tests.
                    if (ListUtils.isNonEmpty(bounds != null ? Collections.singletonList(bounds) : null)) {
                        i = 1;
                    }
                }
                homePresenter.emit(HomeState.Action.SHOW_ADD_CARD_MESSAGE, i != 0);
                return;
            case 2:
                homePresenter.emit(HomeState.Action.SHOW_RECENT_PLACES, (List) obj);
                return;
            case 3:
                Optional optional = (Optional) obj;
                Notification2 notification2 = (Notification2) optional.orElse(null);
                Money debt = null;
                // The debt is the first Money with a negative amount: debts of 50, -20 and -30
                // give -20; an empty Optional or no negative entry gives null.
                if (notification2 != null) {
                    Iterator<Money> it = notification2.debts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Money next = it.next();
                        if (next.amount < 0) {
                            debt = next;
                            break;
                        }
                    }
                }
                homePresenter.emit(HomeState.Action.SHOW_WALLET_DEBT, debt);
                // topUpInfo is null when the Optional is empty and otherwise comes from
                // MappingFunction with the debt found above.
                homePresenter.topUpInfo = (ModelHolder) optional.map(new MappingFunction(debt, i2)).orElse(null);
                return;
            case 4:
                StopSignal stopSignal = (StopSignal) obj;
                RouteList routeList = homePresenter.navigationStack;
                // The count is read once, so the loop covers the items present when the stop
                // signal arrives.
                int itemCount = routeList.getItemCount();
                // Only ready items are notified, each with its own index and a
                // RelativeAddressLine change.
                while (i < itemCount) {
                    RouteItem item = routeList.getItem(i);
                    if (item.isReady()) {
                        routeList.notifyListeners(i, item, RouteList.RouteChangeType.RelativeAddressLine);
                    }
                    i++;
                }
                return;
            case 5:
                MapEvents.Event event = (MapEvents.Event) obj;
                // Kind 5 emits only while isLoading is false and then sets it, so later events are
                // dropped while it stays true; kind 6 emits every event.
                if (!homePresenter.isLoading) {
                    homePresenter.emit(HomeState.Action.REQUEST_LOCATION_SERVICES, event);
                    homePresenter.isLoading = true;
                    return;
                }
                return;
            case 6:
                homePresenter.emit(HomeState.Action.REQUEST_LOCATION_SERVICES, (MapEvents.Event) obj);
                return;
            default:
                BrowserRequest browserRequest = (BrowserRequest) obj;
                boolean z = browserRequest.external;
                String str = browserRequest.url;
                // External URLs go to the view as OPEN_EXTERNAL_BROWSER; otherwise a web page with
                // the title and post data runs through flowController, its errors go to
                // ErrorLogger and the subscription joins disposables.
                if (z) {
                    homePresenter.emit(HomeState.Action.OPEN_EXTERNAL_BROWSER, str);
                    return;
                } else {
                    homePresenter.disposables.addAll(homePresenter.flowController.execute(homePresenter, new CancelFlowSupplier(6, homePresenter.flowController, new WebPage(str, browserRequest.title, browserRequest.postData())), new IntCommandConsumer(homePresenter.flowController, 18)).subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), new ErrorLogger(2)));
                    return;
                }
        }
    }
}
