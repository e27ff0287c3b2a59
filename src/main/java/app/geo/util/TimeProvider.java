package app.geo.util;

/**
 * The clock, as the graph provides it (app.di.HomeComponent.timeProviderProvider); the home screen
 * hands it to its route repository and reads nothing of it itself.
 */
public interface TimeProvider {
}
