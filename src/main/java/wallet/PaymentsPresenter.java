package wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The wallet's payments: the items whose payment is still pending, and a reload of the list that
 * runs once a pending payment completes.
 */
public class PaymentsPresenter {
    /** The items whose payment has not completed yet. */
    public final Collection<Object> pendingItems = new ArrayList<>();
    private final Runnable reload;

    public PaymentsPresenter(Runnable reload) {
        this.reload = reload;
    }

    /** Reloads the payments. */
    public void refresh() {
        reload.run();
    }
}
