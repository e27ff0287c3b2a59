package app.di;

/**
 * The app-wide dependency graph that the session's OrderState carries (OrderState.component) and
 * hands to the presenters of its screens.
 */
public class AppComponent {
    /** The core services (dependencies, stores) the screens' injectDependencies read. */
    public app.core.CoreComponent core;
}
