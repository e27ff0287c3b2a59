package app.api2;

/**
 * The reason a passenger's order ends cancelled, as the cancel screen offers it
 * (OrderCancelPresenter: CUSTOM_REASON asks for the passenger's own text before the cancellation
 * is sent) and as the app sets it itself (CancelOrderMapper: an order cancelled while it was being
 * created). Carried with the cancel status in StatusSnapshot and ReasonHolder, and reported to
 * analytics by name.
 */
public enum CancelReason {
    CUSTOM_REASON,
    CANCELLED_WHILE_CREATING
}
