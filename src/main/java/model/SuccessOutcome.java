package model;

/**
 * The outcome of a payment step that succeeded; with no payment method to authorize it is passed
 * on as it is (app.dispatch5.TaskDispatcher kind 24).
 */
public interface SuccessOutcome {
}
