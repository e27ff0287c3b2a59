package app.options;

import java.util.List;
import java.util.Map;

/**
 * The state of an options screen: whether its primary and its secondary option are checked, the
 * payment options it lists and the lookup its rows are resolved through.
 */
public final class OptionsState {
    /** Which option an update is for. */
    public enum Key {
        PRIMARY,
        SECONDARY
    }

    public boolean primaryChecked;
    public boolean secondaryChecked;
    /** The payment options (app.api2.PaymentOption) listed, or null before they arrive. */
    public List items;
    public Map<Object, Object> lookup;
}
