package app.history;

import io.reactivex.rxjava3.core.Observable;

/** The trip history screen's view: the entries and the filter that the user taps. */
public interface HistoryView {
    Observable<Object> itemClicks();

    Observable<Object> filterClicks();
}
