package hints;

import app.geo.util.RouteRequest;
import app.suggest.HintItem;

/** The route hints' results (app.presenter.EventMapper kind 12 makes them). */
public final class HintPresenter {
    private HintPresenter() {
    }

    /** A hint that the user picked, with the route request it is picked for. */
    public static final class HintResult {
        public final HintItem item;
        public final RouteRequest request;

        public HintResult(HintItem item, RouteRequest request) {
            this.item = item;
            this.request = request;
        }
    }
}
