package app.history;

import io.reactivex.rxjava3.core.Observable;

/**
 * A view as app.session.MappingFunction 20 and 21 read it: the company and account list's title
 * (app.routes.screen.RouteListState's route text, as its item clicks) and its filter clicks.
 */
public interface HistoryView {
    Object itemClicks();

    Observable<Object> filterClicks();
}
