package config;

/**
 * The service the session signs in to (OrderState.ComponentKey holds it beside its sign-in
 * requirement); the launch flow reads it when it drops the launch view.
 */
public final class ServiceConfig {
}
