package summary;

import app.widget.ValueReceiver;

import binding.BindTarget;
import binding.VisibleTarget;

import io.reactivex.rxjava3.core.Observable;

/** The order summary's view: the order details the user asks for, and its screen's fields. */
public interface SummaryView {
    /** The user asked for the order's details. */
    Observable<Object> getOrderDetails();

    /** The fields the summary state is shown in. */
    interface Screen extends BindTarget {
        ValueReceiver<String> titleField();

        VisibleTarget actionButton();
    }
}
