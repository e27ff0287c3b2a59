package routelist;

import app.suggest.SuggestionItem;

import common.ItemResult;

/**
 * One row of the route screen's suggestion list: the suggestion and the result it gives when
 * picked (app.presenter.StateMapper kind 9 builds it with the route presenter's result builder).
 */
public final class RouteItem {
    public final SuggestionItem item;
    public final ItemResult result;

    public RouteItem(SuggestionItem item, ItemResult result) {
        this.item = item;
        this.result = result;
    }
}
