package app.payment;

import java.util.List;

import app.api.Bounds;
import app.api.PaymentStatus;
import app.profile.ProfileInfo;

/** A top-up payment that goes on through linked pages: the pages (items) the payment router opens. */
public final class PageInfo extends ProfileInfo {
    public final List items;

    public PageInfo(Bounds bounds, PaymentStatus status, List items) {
        super(bounds, status);
        this.items = items;
    }
}
