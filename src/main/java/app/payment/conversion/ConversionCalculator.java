/*
 * Decides whether an order's payment needs a ride scheduled to a route's destination. If it does,
 * it returns the scheduling Completable from the scheduler held in the store; if not, it returns
 * an already completed Completable, so callers can subscribe in either case.
 */
package app.payment.conversion;

import app.api.AddressInfo;
import app.driver.RideScheduler;
import app.repository2.ScheduleRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.order.OrderRepository;

import routes.Route;

import stores.RouteItemBase;

public final class ConversionCalculator {
    public final RouteItemBase store;

    public ConversionCalculator(final RouteItemBase store) {
        super();

        this.store = store;
    }

    /**
     * A ride is scheduled only when the order's target differs from the route destination and the
     * regions are equal. Otherwise a completed Completable is returned.
     */
    public final Completable convertPayment(@NotNull final OrderRepository order, @NotNull final Route route) {
        final Completable theme;
        if (!Objects.equals(order.targetId(), route.destinationId)) {
            final AddressInfo taxInfo = order.addressInfo();
            // An order without address info yields a null region, and Objects.equals treats that
            // as matching only a null route region.
            final String taxSourceRegionId = taxInfo == null ? null : taxInfo.regionId;
            if (Objects.equals(taxSourceRegionId, route.regionId)) {
                // store.value must be both a RideScheduler and a ScheduleRepository, or these
                // casts throw ClassCastException.
                final ScheduleRepository scheduler = (ScheduleRepository) (RideScheduler) store.value;
                // The order id, route destination and order amount are passed to the scheduler;
                // nothing runs until the caller subscribes to the returned Completable.
                theme = (scheduler).scheduleRide(

                        order.getId(),
                        route.destinationId,
                        order.getAmount()
                );
            } else {
                theme = CompletableEmpty.INSTANCE;
            }
        } else {
            theme = CompletableEmpty.INSTANCE;
        }
        return theme;
    }
}
