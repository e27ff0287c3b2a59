package app.collectors;

/**
 * The mapper that the trip notifications of app.driver.TripRepository go through (CallbackDispatcher kind 24, whose branch reads another target yet). It holds no state, like ItemCollector.
 */
public final class SubjectCollector {
}
