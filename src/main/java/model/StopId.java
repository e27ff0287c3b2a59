package model;

/**
 * The identity of one stop of a route while the stops are edited: the stops list screen finds a
 * stop by its id, compared by identity, so a stop keeps it when it moves in the list or its place
 * changes.
 */
public final class StopId {
    @Override
    public String toString() {
        return "StopId@" + Integer.toHexString(System.identityHashCode(this));
    }
}
