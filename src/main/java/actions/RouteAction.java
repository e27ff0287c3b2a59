package actions;

import app.mvp.Intent2;
import app.suggest.SuggestionItem;

/**
 * What the route editing screen's view reports. RoutePresenter branches on the position, so the
 * order is fixed: leave, skip the step, remove the current stop, the field changes that the steps
 * handle, pick the point on the map, a suggestion picked from the list (payload:
 * SuggestionPicked).
 */
public final class RouteAction extends mvp.ViewIntent<RouteAction.Type> {

    public enum Type {
        EXIT,
        SKIP,
        REMOVE_STOP,
        PICKUP_VALUE_CHANGED,
        PICKUP_FOCUS_CHANGED,
        DESTINATION_VALUE_CHANGED,
        DESTINATION_FOCUS_CHANGED,
        PICK_ON_MAP,
        SUGGESTION_PICKED
    }

    public RouteAction(Type type, Object payload) {
        super(type, payload);
    }

    /**
     * A suggestion picked from the list: the suggestion, its position in the list and the list's
     * size (both reported to analytics), and the value the edited field then shows.
     */
    public static final class SuggestionPicked {
        public final SuggestionItem suggestion;
        public final int index;
        public final int listSize;
        public final Object value;

        public SuggestionPicked(SuggestionItem suggestion, int index, int listSize, Object value) {
            this.suggestion = suggestion;
            this.index = index;
            this.listSize = listSize;
            this.value = value;
        }
    }
}
