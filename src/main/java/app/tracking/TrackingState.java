package app.tracking;

/**
 * The event tracking mode that analytics events are logged under (the menu, the wallet and the
 * drop-off editor read it before they log). 0, the default, is the ordinary mode.
 */
public final class TrackingState {

    public static int mode;

    private TrackingState() {
    }
}
