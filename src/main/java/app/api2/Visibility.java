package app.api2;

/** Whether a part of the order state (the wallet, the payment choice) is shown to the passenger. */
public enum Visibility {
    VISIBLE, HIDDEN
}
