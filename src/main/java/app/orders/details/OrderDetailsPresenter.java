package app.orders.details;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

/**
 * The order details screen's presenter. Its rows (DetailRow) are bound by app.promos.PromoItemBinder
 * with this presenter's time and speed formatters.
 */
public abstract class OrderDetailsPresenter extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, Intent2, LocalizationManager> {

    public OrderDetailsPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    /** What a row shows, by ordinal as the binder reads it: price with sign, date, duration, amount. */
    public enum RowType {
        PRICE,
        DATE,
        DURATION,
        AMOUNT
    }

    /**
     * One row: its type and its value (a Pair2 of Money and Boolean for PRICE, a Long for DATE and
     * DURATION, a Money for AMOUNT).
     */
    public static final class DetailRow {
        public final RowType type;
        public final Object value;

        public DetailRow(RowType type, Object value) {
            this.type = type;
            this.value = value;
        }
    }
}
