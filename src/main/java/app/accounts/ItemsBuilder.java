package app.accounts;

import ordering.OrderScreenState;
import state.OrderScreenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows the order screen's payment list shows beside the payment methods (TaggedDispatcher's
 * BiFunction), as its configuration asks: the cost when it is shown, and the note that tolls are
 * not included in it.
 */
public final class ItemsBuilder {
    public enum Item {
        COST,
        TOLLS_NOT_INCLUDED
    }

    private ItemsBuilder() {
    }

    public static List<Item> build(OrderScreenState state) {
        List<Item> items = new ArrayList<>();
        if (state.config instanceof OrderScreenConfig) {
            OrderScreenConfig config = (OrderScreenConfig) state.config;
            if (Boolean.TRUE.equals(config.showCost)) {
                items.add(Item.COST);
                if (config.tollsNotIncluded) {
                    items.add(Item.TOLLS_NOT_INCLUDED);
                }
            }
        }
        return items;
    }
}
