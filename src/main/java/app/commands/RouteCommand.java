package app.commands;

import route.model.RouteItem;

/** What a route screen shows: its stops, each with whether it can be edited. */
public final class RouteCommand {
    private RouteCommand() {
    }

    /** One stop of the route as the screen lists it. */
    public static final class StopItem {
        public final RouteItem item;
        public final boolean enabled;

        public StopItem(RouteItem item, boolean enabled) {
            this.item = item;
            this.enabled = enabled;
        }
    }
}
