package app.availability;

import app.api.Route;

/**
 * Whether a ride for one reason can be paid from the wallet: the texts the option shows, whether
 * it can be picked, and the route it was priced on (null when none was).
 */
public final class ReasonAvailability {
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final Route route;

    public ReasonAvailability(String primaryText, String secondaryText, boolean enabled, Route route) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.route = route;
    }
}
