package contacts;

import io.reactivex.rxjava3.core.Observable;

/** The contact picker as its presenter hears it. */
public interface ContactsView {
    /** The contact the user picked. */
    Observable<Object> selections();

    /** The picker was closed without a choice. */
    Observable<Object> dismissals();
}
