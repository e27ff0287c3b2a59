package app.api2;

/**
 * A value that may be missing: present tells whether value holds one. A wallet's lookup
 * (api.CreateWalletResult) is one: the wallet found, by its id.
 */
public class FlaggedValue {
    public final boolean present;
    public final Object value;

    public FlaggedValue(boolean present, Object value) {
        this.present = present;
        this.value = value;
    }
}
