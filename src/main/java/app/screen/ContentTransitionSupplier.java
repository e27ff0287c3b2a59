/*
 * Builds a new screen presenter on each get() call, picking the kind by the variant number given
 * at construction. Every presenter is wired to the region presenter's registry and the shared
 * order repository. Variants 0 and 2 slide in toward the bottom. Variant 1 leaves the transition
 * as the cancel presenter sets it. Any other variant yields an order detail view model entering
 * left to right.
 */
package app.screen;

import app.order.OrderRepository;
import app.api.Bounds;
import app.api2.TripSnapshot;
import app.bounds.BoundsPresenter;
import app.payment.OrderCancelPresenter;
import app.payment.OrderDetailViewModel;
import app.payment.TripCompletePresenter;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

public final class ContentTransitionSupplier implements Supplier {
    public final int variant;
    public final RegionPresenter presenter;
    public final OrderRepository orderRepository;

    public ContentTransitionSupplier(RegionPresenter regionPresenter, OrderRepository orderRepository, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
        this.orderRepository = orderRepository;
    }

    @Override
    public final Object get() {
        // Shared by cases 0 and 2 only; the default branch picks its own direction.
        Transition.Direction type = Transition.Direction.TO_BOTTOM;
        int i = this.variant;
        OrderRepository orderRepository = this.orderRepository;
        RegionPresenter regionPresenter = this.presenter;
        switch (i) {
            case 0:
                // Throws NullPointerException here when the presenter is null, before any
                // repository call is made.
                regionPresenter.getClass();
                Bounds bounds = orderRepository.getId();
                TripSnapshot tripSnapshot = orderRepository.snapshot;
                // With no snapshot the bounds presenter gets null as its second bounds, so a
                // missing snapshot is a valid state.
                Bounds snapshotBounds = tripSnapshot == null ? null : tripSnapshot.bounds;
                PaymentScreen boundsPresenter = new BoundsPresenter(regionPresenter.registry, bounds, snapshotBounds);
                boundsPresenter.transition = type;
                return boundsPresenter;
            case 1:
                return new OrderCancelPresenter(regionPresenter.registry, orderRepository);
            case 2:
                PaymentScreen tripCompletePresenter = new TripCompletePresenter(regionPresenter.registry, orderRepository);
                tripCompletePresenter.transition = type;
                return tripCompletePresenter;
            // Catches every variant other than 0 to 2, negative values included.
            default:
                OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel(regionPresenter.registry, orderRepository);
                // Reset the delete flag and refresh the dependent state once
                if (orderDetailViewModel.canDelete) {
                    orderDetailViewModel.canDelete = false;
                    orderDetailViewModel.updateDeleteAllowed();
                }
                // Set after the delete flag reset, so the returned model is fully prepared when
                // the caller gets it.
                orderDetailViewModel.transition = Transition.Direction.LEFT_TO_RIGHT;
                return orderDetailViewModel;
        }
    }
}
