package vc;

/** The screen goes back to its first state. */
public final class ResetEvent {
}
