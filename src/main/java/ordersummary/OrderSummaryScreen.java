/*
 * Declares the order summary row's view contract; the class itself holds no state, and a binding
 * reads the price, title and button widgets.
 */
package ordersummary;

import binding.BindTarget;
import widgets.ControlWidget;

/** The order summary's view. */
public final class OrderSummaryScreen {
    private OrderSummaryScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget price();

        ControlWidget title();

        ControlWidget button();
    }
}
