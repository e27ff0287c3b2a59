package base;

/**
 * A state the order stream keeps track of (OrderStreamBase takes the ride screen's order state as
 * one). It marks the type; the states themselves hold and emit their values.
 */
public interface TrackedState {
}
