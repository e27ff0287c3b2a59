package commands;

import domain.Place;

/**
 * What the saved place screen's presenter tells its view: save and delete allowed, the place, and
 * the waypoint the address screen picked for it (receivers.PresenterReceiver 1).
 */
public final class PlaceCommand {
    private PlaceCommand() {
    }

    public enum Type {
        ALLOW_SAVE,
        ALLOW_DELETE,
        SHOW_PLACE_INFO,
        SHOW_ADDRESS
    }

    /** The place being edited (null for an address without one), its title and its comment. */
    public static final class PlaceInfo {
        public final Place place;
        public final String title;
        public final String comment;

        public PlaceInfo(Place place, String title, String comment) {
            this.place = place;
            this.title = title;
            this.comment = comment;
        }
    }
}
