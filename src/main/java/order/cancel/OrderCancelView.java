package order.cancel;

import app.adapter.ItemView;
import app.presenter3.PresenterView;
import focus.FocusState;
import org.jetbrains.annotations.NotNull;
import views.ReasonListView;

/**
 * View contract for the cancel screen; reason rows implement OrderCancelViewState.
 */
public interface OrderCancelView extends PresenterView {
    ReasonListView getCancelReasons();

    FocusState getOrderDetails();

    /**
     * primaryText must not be null. The other two texts carry no such annotation.
     */
    void showCancelConfirmation(@NotNull String primaryText, String secondaryText, String extraText);

    interface OrderCancelViewState extends ItemView {
        FocusState getOrderStatus();
    }
}
