package platform;

/** Collects the application's build and device details for diagnostics. */
public final class AppInfoCollector {
}
