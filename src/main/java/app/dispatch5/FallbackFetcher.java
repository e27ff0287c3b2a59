package app.dispatch5;

/**
 * Interface combining fetching and enabling/disabling capabilities.
 */
public interface FallbackFetcher extends ValueFetcher, Toggleable {
}
