/*
 * Consumer that takes a fetched list of addresses and saves it through the owner's remote query,
 * keyed by the point and radius it was built with. The save subscription is added to the owner's
 * disposables, so disposing that set also cancels it.
 */
package app.callbacks;

import app.api.Point;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListConsumer implements Consumer {
    public final PaymentRepository owner;
    public final Point state;
    public final Float radius;

    public ListConsumer(PaymentRepository owner, Point state, Float radius) {
        this.owner = owner;
        this.state = state;
        this.radius = radius;
    }

    @Override
    public final void accept(Object obj) {
        List addresses = (List) obj;
        PaymentRepository paymentRepository = this.owner;
        paymentRepository.disposables.add(paymentRepository.remote.saveAddresses(this.state, this.radius, addresses).subscribe());
    }
}
