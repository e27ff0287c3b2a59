package di;

import app.dispatch5.ValueFetcher;
import app.mvp.Dependencies;
import inject.Provider;
import lazy.LazyValue;

/**
 * What the location screen (app.payment.LocationPresenter.inject) takes its dependencies from:
 * the screen component (the shared dependencies and the map's value fetcher) and the provider of
 * its location source.
 */
public final class Providers {

    /** The screen component's part that the location screen reads. */
    public interface Component {
        Dependencies dependencies();

        ValueFetcher valueFetcher();
    }

    public final Component component;
    private final Provider<LazyValue> locationSources;

    public Providers(Component component, Provider<LazyValue> locationSources) {
        this.component = component;
        this.locationSources = locationSources;
    }

    /** The location source the screen starts from (a lazily made location source). */
    public LazyValue locationSource() {
        return locationSources.get();
    }
}
