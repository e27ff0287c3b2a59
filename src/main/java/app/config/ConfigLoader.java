package app.config;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/** Loads a configuration from its source when asked (app.callbacks2.CallbackDispatcher 0). */
public final class ConfigLoader {
    private final Callable<?> source;

    public ConfigLoader(Callable<?> source) {
        this.source = source;
    }

    /** The configuration, read from the source on subscription; the source's failure is the load's. */
    public Single<Object> load() {
        return Single.fromCallable(source::call);
    }
}
