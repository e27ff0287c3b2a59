package modules;

/**
 * The application's module: the application creates it (BaseApplication.createAppModule) and
 * hands it to the component and its factories, which take their bindings from it.
 */
public class AppModule {
}
