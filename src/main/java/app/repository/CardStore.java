package app.repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The card the user last chose for a top-up (WalletTopUpPresenter saves it by id): kept and
 * emitted to whoever observes it (WalletTopUpInteractor.observeMethods prefers that card's
 * entries); empty until one is saved.
 */
public final class CardStore {
    private final BehaviorSubject<Optional<String>> saved = BehaviorSubject.createDefault(Optional.empty());

    /** The saved card's id, now and on each change. */
    public Observable<Optional<String>> observeCards() {
        return saved;
    }

    /** Keeps the card id and tells the observers. */
    public void saveCard(String cardId) {
        saved.onNext(Optional.ofNullable(cardId));
    }
}
