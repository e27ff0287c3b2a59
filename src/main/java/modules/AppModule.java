package modules;

/**
 * The application's module: the application creates it (BaseApplication.createAppModule) and
 * hands it to the component and its factories, which take their bindings from it.
 */
public class AppModule {
    /**
     * The analytics tracker (app.di.ServiceModules' analyticsTracker): the analytics service's
     * client, one for the application. The service is an outside host: its stand-in keeps what it
     * is sent.
     */
    public final inject.Provider<app.analytics.AnalyticsTracker> analyticsTracker =
            scope.CachedProvider.of(analyticsservice.AnalyticsService::new);
}
