package vc;

/** The screen's flow starts (again). */
public final class StartEvent {
}
