package sources;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Where the amount screen submits the amount entered (amount.AmountInteractor.source): the amount
 * submitted last, which observers get first.
 */
public final class AmountSource {
    private final BehaviorSubject<Double> amounts = BehaviorSubject.create();

    public Completable submit(double amount) {
        return Completable.fromAction(() -> amounts.onNext(amount));
    }

    public Observable<Double> observe() {
        return amounts;
    }
}
