package state;

import api.RideSettings;

/** The state of the app's root store: the ride settings the screens read (config). */
public class RootState {
    public final RideSettings config;

    public RootState(RideSettings config) {
        this.config = config;
    }
}
