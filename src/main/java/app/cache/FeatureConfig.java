package app.cache;

/**
 * The platform's configuration of the app's features (app.platform.PlatformComponent.featureConfig):
 * the home screen builds its feature flags from it (app.payment.HomePresenter). No caller reads a
 * member of it yet.
 */
public interface FeatureConfig {
}
