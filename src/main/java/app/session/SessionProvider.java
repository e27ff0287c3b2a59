package app.session;

/**
 * The current session as the place search sees it (app.repository.SearchRepository): its locale
 * goes with each autocomplete and place-details request.
 */
public interface SessionProvider {
    Current getCurrent();

    /** The session in effect now. */
    interface Current {
        /** The session's language tag, such as "en" or "km". */
        String getLocale();
    }
}
