package data.repository;

/**
 * The reset of the stored analytics-info flag (app.tilecache.AnalyticsInfoReset clears it when it
 * is made), as the configuration service holds it.
 */
public interface AnalyticsReset {
}
