package app.location;

/**
 * A screen that asks for the device's location through a LocationRequest (HomePresenter): the
 * request hands its command to the screen's view, and the screen is what the location dialog
 * reports back to.
 */
public interface LocationRequestHost extends LocationFeaturesCallback {
    /** Hands a command with its payload to the screen's view (app.ui.PaymentScreen.emit). */
    void emit(Enum type, Object payload);
}
