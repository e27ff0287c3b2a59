package screens;

/** The route part of the order screen: how its route line is drawn (DispatchTask kind 25). */
public final class RouteScreen {
    /** How the route line is drawn. */
    public static final class Settings {
        /** Whether the part of the route already passed is cut off at the current position. */
        public final boolean trimPassed;

        public Settings(boolean trimPassed) {
            this.trimPassed = trimPassed;
        }
    }

    public final Settings settings;

    public RouteScreen(Settings settings) {
        this.settings = settings;
    }
}
