package listing;

/**
 * The step of a trip listing that orders the trips by time, newest first: app.presenter.StateMapper
 * 5 gives it its comparator (TimestampKeyExtractor, reversed).
 */
public final class TimeSortStep {
}
