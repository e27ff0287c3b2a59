package contracts;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

/** Processes a list of payments; emits what the processing gives. */
public interface PaymentContract {
    Observable processPayments(ArrayList list);
}
