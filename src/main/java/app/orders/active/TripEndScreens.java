package app.orders.active;

import app.api.Bounds;
import app.api2.RideState;
import app.comms.ObjectFactory;
import app.flow.ErrorHandler;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.presenter2.PresenterPlugin;
import app.screen.ContentTransitionSupplier;
import app.screen.IntActionConsumer;
import app.screen.RegionPresenter;
import app.screen.ScreenFactory;
import app.session.SessionProcessor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The screens of an order's end, opened as the session's orders come to it (a plugin of the
 * session, com.lanviren.taxi.android.PassengerComponent), each shown as the trip's summary
 * (IntActionConsumer 20: PassengerTripTotalActivity) once per order: an order due for payment
 * (PAYMENT) opens its trip payment screen (ScreenFactory 1, where it is paid by card; on its start
 * it opens the trip complete screen, PaymentCardPresenter.startPaymentRequest); an order in review
 * (REVIEW_SUMMARY) that did not pass that way opens the trip complete screen
 * (ContentTransitionSupplier 2). Once the order is finished, its trip payment screen is left
 * (app.comms.ObjectFactory 16 with the finished state, app.flow.ErrorHandler's last code: the
 * screen ends with EXIT). Each order's state is taken as the session tells of it: the screens open
 * later, on the main thread, when the order may have moved on (a cash payment a moment later).
 */
public final class TripEndScreens implements PresenterPlugin<OrderState, WalletAction> {
    public final Supplier<RegionPresenter> regions;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The end screens' requests: disposing one forgets its screen. */
    public final CompositeDisposable screens = new CompositeDisposable();
    /** The region the screens open in: the session's, made on the first screen. */
    public RegionPresenter region;
    /** The orders whose payment screen, and whose trip complete screen, opened, by id. */
    public final Set<Bounds> paying = new HashSet<>();
    public final Set<Bounds> completing = new HashSet<>();
    /** The trip payment screens opened, by their order's id, until the order is finished. */
    public final Map<Bounds, BasePresenter<?>> paymentScreens = new HashMap<>();

    public TripEndScreens(Supplier<RegionPresenter> regions) {
        this.regions = regions;
    }

    @Override
    public void attach(SessionProcessor<OrderState, WalletAction> processor) {
        disposables.add(processor.state.orderUpdates.map(order -> new Object[]{order, ((OrderRepository) order).getStatus()})
                .observeOn(app.schedulers.AppSchedulers.main)
                .subscribe(update -> open((OrderRepository) ((Object[]) update)[0], (RideState) ((Object[]) update)[1])));
    }

    @Override
    public void detach(SessionProcessor<OrderState, WalletAction> processor) {
        disposables.clear();
        screens.clear();
    }

    /**
     * The session's children were dropped as the home screen loaded (the launch flow's last step,
     * app.startup.LaunchFlow): the end screens opened before are forgotten and the session's orders
     * open theirs again, over home, on the main thread.
     */
    public void reopen(SessionProcessor<OrderState, WalletAction> processor) {
        app.schedulers.AppSchedulers.main.scheduleDirect(() -> {
            screens.clear();
            paying.clear();
            completing.clear();
            paymentScreens.clear();
            for (OrderRepository order : new java.util.ArrayList<>(processor.state.orders)) {
                open(order, order.getStatus());
            }
        });
    }

    public void open(OrderRepository order, RideState state) {
        if (state == RideState.PAYMENT && paying.add(order.getId())) {
            completing.add(order.getId());
            ScreenFactory payment = new ScreenFactory(region(), order, 1);
            screens.add(region().perform(this, () -> {
                BasePresenter<?> screen = (BasePresenter<?>) payment.get();
                paymentScreens.put(order.getId(), screen);
                return screen;
            }, new IntActionConsumer(region(), 20)).subscribe());
        } else if ((state == RideState.FINISHED_PAID || state == RideState.FINISHED_UNPAID) && paymentScreens.containsKey(order.getId())) {
            new ObjectFactory(16, new ErrorHandler(paymentScreens.remove(order.getId()), FINISHED, order)).get();
        } else if (state == RideState.REVIEW_SUMMARY && completing.add(order.getId())) {
            screens.add(region().perform(this, new ContentTransitionSupplier(region(), order, 2), new IntActionConsumer(region(), 20)).subscribe());
        }
    }

    /** The code of the finished order's state in app.flow.ErrorHandler (its parent is left). */
    public static final int FINISHED = 5;

    private RegionPresenter region() {
        if (region == null) {
            region = regions.get();
        }
        return region;
    }
}
