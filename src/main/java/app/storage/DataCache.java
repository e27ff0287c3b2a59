package app.storage;

/**
 * The store of cached screen data that Dependencies hands every presenter (AbstractPresenter's
 * settings); its users name no member of it yet.
 */
public interface DataCache {
}
