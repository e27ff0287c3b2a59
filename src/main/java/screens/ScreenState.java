package screens;

/**
 * The state a screen is opened with: its configuration (for the order screen an
 * state.OrderScreenConfig).
 */
public class ScreenState {
    public final Object config;

    public ScreenState(Object config) {
        this.config = config;
    }
}
