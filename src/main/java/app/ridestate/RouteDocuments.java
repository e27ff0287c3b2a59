package app.ridestate;

import api.Document;

import billing.PaymentUpdate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

/**
 * The ride screen's route state as the order stream reads it (RideScreenState.routeState): the
 * documents that the order being booked asks for (OrderDetails.documents), set when the stream
 * starts with the order. Each value carries the list, or null when none are asked for
 * (app.route.StepMappers 24 unwraps it to an Optional, the documents state takes the list).
 */
public final class RouteDocuments {
    private final BehaviorSubject<PaymentUpdate> documents = BehaviorSubject.create();

    public void set(List<Document> list) {
        documents.onNext(new PaymentUpdate(list));
    }

    /** The documents last set, then each later change. */
    public Observable<PaymentUpdate> observe() {
        return documents;
    }
}
