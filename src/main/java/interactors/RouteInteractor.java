package interactors;

import app.api2.SearchMode;

/** Finds routes; unless told otherwise it looks for the fastest (app.payment.SwitchFunction's route comparison). */
public final class RouteInteractor {
    public static final SearchMode DEFAULT_SEARCH_MODE = SearchMode.FASTEST;
}
