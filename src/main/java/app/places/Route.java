package app.places;

import java.util.List;

import app.api.Bounds;
import app.api.Money;

/**
 * One coupon of the passenger's coupon list (the callers name it Route: the coupon stream and the
 * coupon caches keep it by its id, and a coupon row shows it): its id and the id of the coupon's
 * type (company), the description lines, the title, the amount and the state code. Rows compare
 * two coupons field by field to tell whether a row must be bound again.
 */
public final class Route {
    public final Bounds id;
    public final Bounds typeId;
    public final List<String> lines;
    public final String title;
    public final Money amount;
    /** The coupon's state as the server codes it; equal codes are the same state. */
    public final int state;

    public Route(Bounds id, Bounds typeId, List<String> lines, String title, Money amount, int state) {
        this.id = id;
        this.typeId = typeId;
        this.lines = lines;
        this.title = title;
        this.amount = amount;
        this.state = state;
    }
}
