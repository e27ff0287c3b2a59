package app.core;

/**
 * The core module of the session's component: app.presenter2.LocationBasePresenter.initComponent
 * builds it with the application's module (modules.AppModule) for app.component.AppComponent,
 * whose providers take their bindings from it. Like AppModule it carries no state of its own.
 */
public class CoreModule {
}
