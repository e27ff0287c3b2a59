package snapshots;

import domain.OrderKey;
import domain.OrderSummary;

import java.util.LinkedHashMap;
import java.util.Map;

/** The summaries of the session's orders by their keys. */
public final class OrderMap {
    public final Map<OrderKey, OrderSummary> byOrder = new LinkedHashMap<>();
}
