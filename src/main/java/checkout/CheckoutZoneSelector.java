package checkout;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * Holds the service zone chosen for checkout: empty until one is selected. When the zones at the
 * pickup change, the single zone is taken, or of two the one already selected if it is still
 * among them (app.dispatch2.TaskDispatcher kind 1).
 */
public final class CheckoutZoneSelector {
    public final BehaviorSubject<Optional<?>> zone = BehaviorSubject.createDefault(Optional.empty());

    public Optional<?> getSelectedZone() {
        return zone.getValue();
    }

    public void selectZone(Optional<?> selected) {
        zone.onNext(selected == null ? Optional.empty() : selected);
    }
}
