/*
 * Applies pickup-stage updates to the shared OrderPresenter, chosen by index. A list or a route
 * collection triggers route reselection, with the collection stored first. A repository becomes
 * the bottom sheet and opens a bound region screen. A pair clears the pending reload, an ETA value
 * goes to the view, and a set of state names is stored before the confirm rule is rechecked.
 */
package app.order;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import base.BasePresenter;
import app.geo.util.Pair2;
import app.screen.IntActionConsumer;
import app.screen.RegionPresenter;
import app.screen.ScreenFactory;
import app.view.ViewCommand;
import app.viewstate.EtaState;

public final class PickupStateConsumer implements Consumer {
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
                this.presenter.routes = (Collection) obj;
                this.presenter.updateRouteSelection();
                break;
            case 2:
                OrderPresenter orderPresenter = this.presenter;
                OrderRepository orderRepository = (OrderRepository) obj;
                // OrderEventConsumer compares against this reference: while it is set, the
                // creating indicator stays off, and a later repository event clears it.
                orderPresenter.bottomSheet = orderRepository;
                orderPresenter.step = BasePresenter.Step.PICKUP_LOCATION;
                Disposable[] disposableArr = new Disposable[1];
                RegionPresenter coordinator = orderPresenter.orderCoordinator;
                // The binding refreshes the screen when it completes, through
                // OrderCompletionAction index 1, and its subscription is kept in the presenter's
                // disposables.
                disposableArr[0] = coordinator.bind(orderPresenter, new ScreenFactory(coordinator, orderRepository, 0), new IntActionConsumer(coordinator, 3)).subscribe(new OrderCompletionAction(orderPresenter, 1));
                orderPresenter.disposables.addAll(disposableArr);
                break;
            case 3:
                Pair2 pair = (Pair2) obj;
                // Any pair that arrives clears reloadPending, which undoes the flag that
                // OrderStateConsumer sets on error.
                this.presenter.reloadPending = false;
                break;
            case 4:
                this.presenter.sendCommand(ViewCommand.Kind.SET_POINT_STATE, (EtaState.Value) obj);
                break;
            default:
                // OrderCompletionAction index 0 scans this same set for error tags.
                this.presenter.stateNames = (Set) obj;
                this.presenter.updateConfirmAllowed();
                break;
        }
    }

    public PickupStateConsumer(OrderPresenter orderPresenter, int i) {
        this.index = i;
        this.presenter = orderPresenter;
    }
}
