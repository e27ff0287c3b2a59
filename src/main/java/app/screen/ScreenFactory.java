/*
 * Builds a fresh order screen each time get is called. kind chooses the class, and every screen it
 * makes shares the presenter's registry and the order repository.
 */
package app.screen;

import app.order.OrderRepository;
import app.payment.OrderCancelPresenter;
import app.payment.OrderDetailViewModel;
import app.payment.PaymentCardPresenter;
import app.payment.PreorderPresenter;
import app.presenter2.Transition;

import java.util.function.Supplier;

public final class ScreenFactory implements Supplier {

    public final int kind;

    public final RegionPresenter presenter;

    public final OrderRepository model;

    @Override
    public final Object get() {
        // Bottom transition used by kinds 0 and 2; kinds 1 and 3 assign no transition here.
        var layout = Transition.Direction.TO_BOTTOM;
        return switch (kind) {
            case 0 -> {
                var screen = new PreorderPresenter(presenter.registry, model);
                screen.transition = layout;
                yield screen;
            }
            case 1 ->
                    new PaymentCardPresenter(presenter.registry, model);
            // Kind 2 builds exactly what kind 0 builds.
            case 2 -> {
                var screen = new PreorderPresenter(presenter.registry, model);
                screen.transition = layout;
                yield screen;
            }
            case 3 ->
                    new OrderCancelPresenter(presenter.registry, model);
            // Any kind from 4 up, or a negative one, gives the order detail screen sliding left to
            // right.
            default -> {
                var screen = new OrderDetailViewModel(presenter.registry, model);
                screen.transition = Transition.Direction.LEFT_TO_RIGHT;
                yield screen;
            }
        };
    }

    public ScreenFactory(RegionPresenter presenter, OrderRepository model, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.model = model;
    }
}
