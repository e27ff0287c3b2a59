package zl;

/** The user dismissed what the screen showed. */
public final class DismissEvent {
}
