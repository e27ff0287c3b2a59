package base;

/**
 * A state the order stream keeps track of: the session (app.order.OrderState), which
 * OrderStreamBase hands to its TariffChecker. It marks the type; the state holds its own values.
 */
public interface TrackedState {
}
