package app.api2;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api.RoutePoint;

import java.util.ArrayList;

/**
 * A request for a route's price and path: its points in order, the tariff, the payment type and
 * when the ride is wanted (0: now). Two requests with the same points, tariff, payment and time
 * ask for the same route (app.payment.SwitchFunction's comparison skips the repeat).
 */
public final class RouteRequest {
    public final ArrayList<RoutePoint> points;
    public final Bounds tariff;
    public final PaymentMethodType payment;
    public final long schedule;

    public RouteRequest(ArrayList<RoutePoint> points, Bounds tariff, PaymentMethodType payment, long schedule) {
        this.points = points == null ? new ArrayList<>() : points;
        this.tariff = tariff;
        this.payment = payment;
        this.schedule = schedule;
    }
}
