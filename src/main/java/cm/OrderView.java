package cm;

import io.reactivex.rxjava3.core.Observable;

/** The order view as app.search.ValueGetter reads it (2 to 7): taps on cancel, call, chat, share, details and retry. */
public interface OrderView {
    Observable<Object> getCancelClicks();

    Observable<Object> getCallClicks();

    Observable<Object> getChatClicks();

    Observable<Object> getShareClicks();

    Observable<Object> getDetailsClicks();

    Observable<Object> getRetryClicks();
}
