package tuples;

import api.Document;

import app.api.Bounds;
import app.api2.OrderDetails;
import app.api2.OrderOption;
import app.ridestate.PricingState;

import io.reactivex.rxjava3.functions.Function5;

import java.util.List;
import java.util.Optional;

/**
 * The order stream's second stage (kind 18, OrderStreamBase): the order of the first stage
 * (PricingCombiner) completed with the form's last four fields: the notes (none when empty), the
 * taxi options, the documents and the wallet merchants.
 */
public final class TupleFunction implements Function5<Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public final PricingState assembler;

    public TupleFunction(int kind, PricingState assembler) {
        this.kind = kind;
        this.assembler = assembler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object first, Object comment, Object options, Object documents, Object merchants) {
        if (kind != 18) {
            throw new IllegalArgumentException("No order stage of kind " + kind);
        }
        OrderDetails order = (OrderDetails) first;
        order.notes = ((Optional<String>) comment).orElse(null);
        order.options = (List<OrderOption>) options;
        order.documents = (List<Document>) documents;
        order.merchantIds = (List<Bounds>) merchants;
        return order;
    }
}
