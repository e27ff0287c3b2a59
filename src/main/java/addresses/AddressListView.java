package addresses;

import io.reactivex.rxjava3.core.Observable;

/** The saved addresses list as its presenter hears it: each user action as a stream. */
public interface AddressListView {
    Observable<Object> addClicks();

    /** The address the user tapped. */
    Observable<Object> itemClicks();

    /** The address the user asked to delete. */
    Observable<Object> deleteClicks();

    Observable<Object> backClicks();

    /** The search text as the user types it. */
    Observable<String> searchQueries();
}
