package app.inject;

/**
 * What the application's createComponent builds from its module: the component that the program's
 * objects are injected from (BaseApplication keeps it as its app.core.AppComponent).
 */
public interface Injector {
}
