/*
 * Clears the manager's connected flag when used as a BiConsumer. When used as a Function, it turns
 * an installation response into a Maybe of that response's result. Before the result is emitted,
 * the installation id (from the response, or else from stored settings) goes through a chain of
 * tagged mapping steps, a flattening save step and a completable stage. Errors from that chain are
 * warned through ConnectionEventConsumer kind 2 and then swallowed, so the result is still emitted
 * after any id failure.
 */
package app.dispatch3;

import app.api.Bounds;
import app.api.InstallationResponse;
import app.di2.ScreenDependencies;
import app.ops.CompletionOperator;
import app.resources.Resources;
import app.rxcache.ObservableUtils;
import app.support.SimpleFunction;
import app.tilecache.AnalyticsInfoReset;
import app.util.DelegatingCallback;
import app.wiring.ConfigHolder;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.Objects;

public final class InstallationIdFetcher implements io.reactivex.rxjava3.functions.BiConsumer, io.reactivex.rxjava3.functions.Function {
    public final ConnectionManager connection;

    public InstallationIdFetcher(ConnectionManager connection) {
        this.connection = connection;
    }

    /**
     * Both arguments are ignored, so the flag is cleared alike on success or error.
     */
    @Override
    public final void accept(Object response, Object error) {
        this.connection.connected = false;
    }

    @Override
    public final Object apply(Object paramObject) {
        InstallationResponse installationResponse = (InstallationResponse) paramObject;
        ConnectionManager connectionManager = this.connection;

        ScreenDependencies dependencies = connectionManager.dependencies;

        Bounds installationId = installationResponse.installationId;

        // fall back to the stored installation id
        if (installationId == null) {
            // Reads the id saved earlier under a fixed key. Bounds.parse then decides what value,
            // if any, feeds the chain.
            String ids = ((AnalyticsInfoReset) ((ConfigHolder) dependencies.resources).network).storage.getString("INSTALLATION_ID_TAG", null);

            installationId = Bounds.parse(ids);
        }

        // The steps below run in order, and each one consumes the value produced by the one before
        // it.
        io.reactivex.rxjava3.core.Maybe cachedMaybe = ObservableUtils.justOrEmpty(installationId);
        SimpleFunction idCheck = new SimpleFunction(2);
        MaybeMap checked = new MaybeMap<>(cachedMaybe, idCheck);
        DispatchFunction dependencyStep = new DispatchFunction(20, dependencies);
        MaybeMap withDependencies = new MaybeMap<>(checked, dependencyStep);
        com.appsflyer.internal.a_2 trackingStep = new com.appsflyer.internal.a_2(24, dependencies);
        MaybeMap tracked = new MaybeMap<>(withDependencies, trackingStep);
        DelegatingCallback saveStep = new DelegatingCallback(19, dependencies);
        MaybeFlatten saved = new MaybeFlatten<>(tracked, (io.reactivex.rxjava3.functions.Function) saveStep);

        Resources resources = dependencies.resources;
        // Fails fast at assembly if resources is null, before the fallback step captures it.
        Objects.requireNonNull(resources);
        com.appsflyer.internal.a_2 fallbackStep = new com.appsflyer.internal.a_2(23, resources);
        MaybeFlatMapCompletable ifEmptyStage = new MaybeFlatMapCompletable<>(saved, fallbackStep);

        // Errors accepted by this predicate complete at once; any other error reaches the warning
        // consumer, and onErrorComplete then completes anyway. andThen emits the response's result
        // only after this side chain has finished.
        CompletionOperator completion = new CompletionOperator(25);

        return new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(ifEmptyStage, completion)
                .doOnError(new ConnectionEventConsumer(connectionManager, 2)).onErrorComplete()
                .andThen(io.reactivex.rxjava3.core.Maybe.just(installationResponse.result));
    }
}
