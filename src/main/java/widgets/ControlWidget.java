package widgets;

/**
 * A widget of a bound screen view (the order summary, payment method, service, option, tip and
 * referral rows): it shows a value and a status, can be hidden or disabled, and runs an action
 * when tapped.
 */
public interface ControlWidget extends ValueWidget<Object>, Widget {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void setOnClick(Runnable action);
}
