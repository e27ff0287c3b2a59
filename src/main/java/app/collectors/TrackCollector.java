package app.collectors;

/**
 * The mapper that the tracks of app.driver.ProfileStreams go through (app.payment.SwitchFunction kind 29, which has no branch yet). It holds no state, like ItemCollector.
 */
public final class TrackCollector {
}
