package app.cards;

/** A result was handed back to the screen (ResultSupplier kind 20); like zl.DismissEvent, it carries nothing. */
public final class ResultEvent {
}
