/*
 * Applies one kind of state update to the shared OrderPresenter, chosen by index. A pair's second
 * value becomes the current route item, a Long tick reselects the route, and an optional cost is
 * shown. An error flags a pending reload, and a location-services request is forwarded to the
 * view.
 */
package app.order;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import app.geo.util.Pair2;
import location.LocationServicesResolver;
import app.view.ViewCommand;
import route.model.RouteItem;

public final class OrderStateConsumer implements Consumer {
    public final int index;
    public final OrderPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                Pair2 pair = (Pair2) obj;
                OrderPresenter orderPresenter = this.presenter;
                RouteItem routeItem = (RouteItem) pair.second;
                // While the route controller marks its item hidden, null is sent in place of the
                // pair's item.
                orderPresenter.sendCommand(ViewCommand.Kind.SHOW_CURRENT_ITEM, orderPresenter.mapMarkers.itemHidden ? null : routeItem);
                break;
            case 1:
                Long l = (Long) obj;
                this.presenter.updateRouteSelection();
                break;
            case 2:
                this.presenter.showCost((Optional) obj);
                break;
            case 3:
                Throwable th = (Throwable) obj;
                // The throwable is not inspected, so any error sets reloadPending.
                this.presenter.reloadPending = true;
                break;
            default:
                LocationServicesResolver.Request status = (LocationServicesResolver.Request) obj;
                this.presenter.sendCommand(ViewCommand.Kind.REQUEST_LOCATION_SERVICES, status);
                break;
        }
    }

    public OrderStateConsumer(OrderPresenter orderPresenter, int i) {
        this.index = i;
        this.presenter = orderPresenter;
    }
}
