package startup;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The card detail screen's presenter, as far as its refresh goes: its view follows refreshing
 * (app.dispatch.DispatchRunnable kind 9 ends the refresh indicator when a load ends).
 */
public final class CardDetailPresenter {
    /** Whether the refresh indicator shows; false until a refresh starts. */
    public final BehaviorSubject<Boolean> refreshing = BehaviorSubject.createDefault(Boolean.FALSE);

    public void setRefreshing(boolean value) {
        refreshing.onNext(value);
    }
}
