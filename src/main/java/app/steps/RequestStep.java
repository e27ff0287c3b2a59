package app.steps;

import app.api.Address2;
import app.api.RideService;
import app.intent.RideIntent;
import app.order.OrderState;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * A step of a ride request, by kind. Kind 6 (app.ride2.RideMainPresenter.submitRequest): once the
 * location stage has resolved the address (an Optional, empty when there is none), the session
 * sends the request for the intent to the service with that address, as the direct path does.
 */
public final class RequestStep implements Function<Object, Single<Message>> {
    public final OrderState state;
    public final RideService service;
    public final RideIntent intent;
    public final int kind;

    public RequestStep(OrderState state, RideService service, RideIntent intent, int kind) {
        this.state = state;
        this.service = service;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Message> apply(Object value) {
        if (kind != 6) {
            throw new IllegalArgumentException("No step of kind " + kind);
        }
        Optional<Address2> address = (Optional<Address2>) value;
        return state.sendRequest(service, intent, address.orElse(null));
    }
}
