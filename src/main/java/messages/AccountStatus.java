package messages;

/** Where a payment account stands with the service: accepted (or accepted and pending) accounts are tracked apart. */
public enum AccountStatus {
    ACCEPTED,
    ACCEPTED_PENDING,
    DECLINED
}
