package app.session4;

/** The kinds of a session's setup steps; PAY_GATE is the payment gateway's step. */
public enum SessionStepType {
    PAY_GATE
}
