package app.collectors;

/**
 * The mapper that the profile replies of app.driver.SetLookup go through (CallbackDispatcher kind 25, whose branch reads another target yet). It holds no state, like ItemCollector.
 */
public final class ProfileCollector {
}
