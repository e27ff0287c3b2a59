/*
 * Common contract of suggestion rows: each gives a type, an id, a label and a route result built
 * with a request builder.
 */
package app.suggest;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

public interface SuggestionItem {

    SuggestionType getType();

    String getId();

    String getLabel();

    RouteResult toResult(RouteRequest result_builder);
}
