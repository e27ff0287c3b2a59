package routelist;

import app.suggest.SuggestionItem;

import app.geo.util.RouteResult;

/**
 * One row of the route screen's suggestion list: the suggestion and the result it gives when
 * picked (app.presenter.StateMapper kind 9 builds it with the route presenter's result builder).
 */
public final class RouteItem {
    public final SuggestionItem item;
    public final RouteResult result;

    public RouteItem(SuggestionItem item, RouteResult result) {
        this.item = item;
        this.result = result;
    }
}
