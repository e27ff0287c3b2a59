package app.collectors;

/**
 * The mapper that the places list of app.driver.DriverSession goes through (app.mapping.MapFunction kind 10, which fits no branch of that class yet). It holds no state, like ItemCollector.
 */
public final class RouteCollector {
}
