/*
 * Suggestion row for an autocomplete hint: it is identified by the hint's id and becomes an
 * address-point route result with the hint's text and description but no location.
 */
package app.suggest;

import app.api.AutocompleteHint;
import app.api.WaypointType;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

public final class HintItem implements SuggestionItem {

    public final AutocompleteHint source;

    public HintItem(AutocompleteHint source) {
        this.source = source;
    }

    @Override
    public final SuggestionType getType() {
        return SuggestionType.HINT;
    }

    @Override
    public final String getLabel() {
        // A hint whose showText flag is false has a null label.
        return source.showText ? source.text : null;
    }

    @Override
    public final RouteResult toResult(RouteRequest builder) {
        // The builder goes unused; the result is filled in directly, with the text as both name
        // and label and ", " as the separator.
        final RouteResult result = new RouteResult();
        WaypointType type = WaypointType.ADDRESS_POINT;
        String text = source.text;
        String description = source.description;
        result.type = type;
        result.name = text;
        result.address = description;
        result.location = null;
        result.enabled = true;
        result.label = text;
        result.separator = ", ";
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || HintItem.class != other.getClass())
            return false;

        final HintItem that = (HintItem) other;

        // Equality and hashCode both use only source.id, so two items for hints with the same id
        // count as one in sets and maps.
        return this.source.id.equals(that.source.id);
    }

    @Override
    public final int hashCode() {
        return source.id.hashCode();
    }

    @Override
    public final String getId() {
        return source.id;
    }
}
