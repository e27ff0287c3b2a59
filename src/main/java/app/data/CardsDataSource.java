package app.data;

import app.api2.OrderResponse;
import app.repository.CardsRepository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The user's cards as the server last sent them (PaymentCardsSource reads store.cards): each answer
 * is kept and handed to whoever follows the cards.
 */
public final class CardsDataSource implements CardsRepository {
    /** Where the answers are kept. */
    public static final class Store {
        /** The last answer with the cards (its value); none before the first. */
        public final BehaviorSubject<OrderResponse> cards = BehaviorSubject.create();
    }

    public final Store store = new Store();

    /** Keeps the server's answer with the cards. */
    public void save(OrderResponse response) {
        store.cards.onNext(response);
    }
}
