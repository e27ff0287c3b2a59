/*
 * Builds a new order detail screen on each get call, with kind only choosing its transition
 * direction. Every screen uses the presenter's registry and the given order repository.
 */
package app.screen;

import app.order.OrderRepository;
import app.payment.OrderDetailViewModel;
import app.presenter2.Transition;

import java.util.function.Supplier;

public final class TransitionFactory implements Supplier {

    /**
     * Only 0 is distinct; all other values behave alike.
     */
    public final int kind;

    public final RegionPresenter presenter;

    public final OrderRepository model;

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> {
                var screen = new OrderDetailViewModel(presenter.registry, model);
                screen.transition = Transition.Direction.LEFT_TO_RIGHT;
                yield screen;
            }
            // Every kind other than 0, negatives included, gets the bottom transition.
            default -> {
                var screen = new OrderDetailViewModel(presenter.registry, model);
                screen.transition = Transition.Direction.TO_BOTTOM;
                yield screen;
            }
        };
    }

    public TransitionFactory(RegionPresenter presenter, OrderRepository model, int kind)     {
        this.kind = kind;
        this.presenter = presenter;
        this.model = model;
    }
}
