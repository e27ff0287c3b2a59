/*
 * Describes one pick from a waypoint suggestion list on an analytics event: which waypoint, its
 * suggestion type, its position in the list and the list's size.
 */
package analytics.events;

import app.suggest.SuggestionType;

import java.util.function.Consumer;

import app.analytics.Analytics;

public final class WaypointEvent implements Consumer {
    public final int index;
    public final int listSize;
    public final int waypointIndex;
    public final SuggestionType waypointType;

    public WaypointEvent(int waypointIndex, SuggestionType suggestionType, int index, int listSize) {
        this.waypointIndex = waypointIndex;
        this.waypointType = suggestionType;
        this.index = index;
        this.listSize = listSize;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Analytics.Event event = (Analytics.Event) obj;
        event.putInt("waypoint_index", this.waypointIndex);
        event.putValue(this.waypointType, "waypoint_type");
        // The position is sent one-based while waypoint_index and list_size are sent as given; for
        // example, index 0 in a list of 5 reports 1 and 5.
        event.putInt("index_in_list", this.index + 1);
        event.putInt("list_size", this.listSize);
    }
}
