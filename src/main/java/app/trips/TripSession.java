package app.trips;

/** A trip's time span: when it started and when it ended (milliseconds, null while unknown). */
public interface TripSession {
    Long getStart();

    Long getEnd();
}
