package app.tips;

import io.reactivex.rxjava3.core.Observable;

/** The tip entry of the trip's end: the amounts that the user picks or types. */
public interface TipView {
    Observable<Object> amountChanges();
}
