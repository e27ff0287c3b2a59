package apicall;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.function.BiConsumer;

import apifeature.ApiFeature;
import tasks.ResultTaskImpl;

/** One call on a connected client: the features it needs and the body that runs it. */
public final class RemoteCall<A, R> {
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final BiConsumer<A, ResultTaskImpl<R>> runner;

    public RemoteCall(ApiFeature[] features, boolean autoResolve, BiConsumer<A, ResultTaskImpl<R>> runner) {
        this.features = features;
        this.autoResolve = autoResolve;
        this.runner = runner;
    }

    /** Runs the call on the client; its result completes the given task. */
    public final void run(A client, ResultTaskImpl<R> result) {
        runner.accept(client, result);
    }
}
