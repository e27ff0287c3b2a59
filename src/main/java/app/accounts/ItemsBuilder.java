package app.accounts;

import ordering.OrderScreenState;

import state.OrderScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows that an order screen's payment list shows besides its methods (yl.PaymentListView.
 * State.items, made in app.dispatch.TaggedDispatcher's BiFunction) from the screen's configuration:
 * the cost row when the screen shows the cost (a null showCost counts as no), followed by the note
 * when the price leaves out tolls.
 */
public final class ItemsBuilder {
    private ItemsBuilder() {
    }

    /** The extra rows of the payment list. */
    public enum Row {
        COST,
        TOLLS_NOT_INCLUDED
    }

    public static List<Row> build(OrderScreenState state) {
        List<Row> rows = new ArrayList<>();
        if (state.config instanceof OrderScreenConfig) {
            OrderScreenConfig config = (OrderScreenConfig) state.config;
            if (Boolean.TRUE.equals(config.showCost)) {
                rows.add(Row.COST);
                if (config.tollsNotIncluded) {
                    rows.add(Row.TOLLS_NOT_INCLUDED);
                }
            }
        }
        return rows;
    }
}
