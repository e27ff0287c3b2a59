package details;

import io.reactivex.rxjava3.core.Observable;

/** The order details screen as its presenter hears it: each user action as a stream. */
public interface DetailsView {
    Observable<Object> backClicks();

    Observable<Object> confirmClicks();

    Observable<Object> editClicks();

    /** The user pulled to refresh. */
    Observable<Object> refreshes();

    Observable<Object> cancelClicks();
}
