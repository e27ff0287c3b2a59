package searchscreen;

import domain.OrderKey;
import io.reactivex.rxjava3.core.Observable;

/** The driver search screen's state: the order being searched for and the search's events. */
public final class SearchViewModel {
    public final Observable<Object> events;
    /** The order the search runs for; set when a search starts. */
    public OrderKey currentOrder;

    public SearchViewModel(Observable<Object> events) {
        this.events = events;
    }
}
