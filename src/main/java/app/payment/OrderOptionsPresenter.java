package app.payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.api.Point;
import app.api2.ExtendedTariff;
import app.directions.ReasonKey;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.matching.SwipeMatcher;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.refresh.DriverSearchStream;
import app.ride2.RideComponents;
import app.routes.model.Route;
import app.session.ProcessorRegistry;
import app.states.TariffState;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import logging.Logger;

/**
 * The order's options screen: the ride reasons (each with its tariffs) the order can be made for,
 * their prices and their availability for the wallet, the route each was priced on, the route's
 * points and the driver picked. WalletBalanceHandler's kinds feed it.
 */
public final class OrderOptionsPresenter extends BasePresenter<MvpPresenter> {

    /** What the view is sent: the option rows, their availability, the selected reason's route, the driver. */
    public enum ViewState {
        OPTIONS,
        AVAILABILITY,
        ROUTE,
        DRIVER
    }

    /** One row of the options: a reason, its tariffs and price, and whether it is the selected one. */
    public static final class Option {
        public final ReasonKey reason;
        public final List<ExtendedTariff> tariffs;
        public final Object price;
        public final boolean selected;

        public Option(ReasonKey reason, List<ExtendedTariff> tariffs, Object price, boolean selected) {
            this.reason = reason;
            this.tariffs = tariffs;
            this.price = price;
            this.selected = selected;
        }
    }

    public final Logger log = logger;
    public final CompositeDisposable subscriptions = disposables;
    public final DriverSearchStream driverSearchStream;
    /** Finds the wallets a card pays from (injected). */
    public SwipeMatcher walletResolver;

    public List<Pair2<ReasonKey, List<ExtendedTariff>>> reasonOptions;
    public ReasonKey selectedReason;
    public List<ExtendedTariff> selectedTariffs;
    /** The price of each reason (null until the prices come). */
    public Map priceMap;
    public final HashMap<ReasonKey, TariffState.Availability> availabilityByReason = new HashMap<>();
    public final HashMap<ReasonKey, Route> routeByReason = new HashMap<>();
    public final BehaviorSubject<List<Point>> routePointsSubject = BehaviorSubject.createDefault(Collections.emptyList());
    /** The driver picked for the order, null for none. */
    public Long selectedDriverId;
    public Disposable driverSubscription;

    public OrderOptionsPresenter(ProcessorRegistry<OrderState, WalletAction> registry, DriverSearchStream driverSearchStream) {
        super(registry);
        this.driverSearchStream = driverSearchStream;
    }

    @Override
    public void inject(RideComponents components) {
        walletResolver = components.matcherProvider.get();
    }

    /** Selects the reason at index: its tariffs become the selected ones and the order is searched for it. */
    public void selectReason(int index) {
        Pair2<ReasonKey, List<ExtendedTariff>> option = reasonOptions.get(index);
        selectedReason = option.first;
        selectedTariffs = option.second;
        driverSearchStream.deliveryState.updateState(Optional.of(selectedReason));
        updateOptions();
        updateAvailability();
        updateRoutes();
    }

    public void selectDriver(Long driverId) {
        selectedDriverId = driverId;
        emit(ViewState.DRIVER, Optional.ofNullable(driverId));
    }

    /** The routes the reasons were priced on belong to the old points, so they are dropped. */
    public void resetRoute() {
        routeByReason.clear();
        updateRoutes();
    }

    public void updateOptions() {
        List<Option> options = new ArrayList<>();
        for (Pair2<ReasonKey, List<ExtendedTariff>> option : ListUtils.orEmpty(reasonOptions)) {
            Object price = priceMap != null ? priceMap.get(option.first) : null;
            options.add(new Option(option.first, option.second, price, option.first.equals(selectedReason)));
        }
        emit(ViewState.OPTIONS, options);
    }

    public void updateAvailability() {
        emit(ViewState.AVAILABILITY, new HashMap<>(availabilityByReason));
    }

    /** Shows the route the selected reason was priced on (empty when there is none). */
    public void updateRoutes() {
        emit(ViewState.ROUTE, Optional.ofNullable(routeByReason.get(selectedReason)));
    }

    /** The wallet covers the trip: the options are taken and the screen closes. */
    public void proceed() {
        finish();
    }

    public void postCommand(TariffState.Command command, Object payload) {
        emit(command, payload);
    }

    public void postAction(TariffState.Command command) {
        emit(command);
    }
}
