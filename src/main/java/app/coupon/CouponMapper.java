package app.coupon;

import app.places.Route;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collections;
import model.CouponStatus;

/**
 * Turns a coupon status the server pushed (CouponStatus, type id 271) into the coupon it reports
 * (app.places.Route), for app.driver.CouponEventHub's place stream.
 */
public final class CouponMapper implements Function<CouponStatus, Route> {

    @Override
    public final Route apply(CouponStatus status) {
        return new Route(status.id, status.typeId,
                status.lines != null ? Collections.unmodifiableList(new ArrayList<>(status.lines)) : Collections.<String>emptyList(),
                status.title, status.amount, status.state);
    }
}
