package messages;

/**
 * A driver location update that the server pushes; a DriverTracker is told each one (the
 * TaskDispatcher branch that routes it reads nothing of it).
 */
public final class DriverLocation {
}
