package app.util;

import app.api.Bounds;
import app.di2.ScreenDependencies;
import app.tilecache.AnalyticsInfoReset;
import app.wiring.ConfigHolder;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * A callback that hands its value on to the object it was made with; kind picks what it does:
 * 19 (InstallationIdFetcher) keeps the installation id where the fetcher reads it back and passes
 * it on, 24 (MessageCallable) forwards a trip load's failure to the trip subject.
 */
public final class DelegatingCallback implements io.reactivex.rxjava3.functions.Function<Object, Object>,
        io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 19: {
                ScreenDependencies dependencies = (ScreenDependencies) target;
                Bounds installationId = (Bounds) value;
                ((AnalyticsInfoReset) ((ConfigHolder) dependencies.resources).network).storage
                        .putString("INSTALLATION_ID_TAG", installationId.toKey());
                return Maybe.just(installationId);
            }
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 24:
                ((CompletableSubject) target).onError((Throwable) value);
                break;
            default:
                throw new IllegalStateException("Unknown consumer kind " + kind);
        }
    }
}
