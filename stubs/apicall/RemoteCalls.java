package apicall;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.function.BiConsumer;

import apifeature.ApiFeature;
import tasks.ResultTaskImpl;

/** Builds RemoteCall instances. */
public final class RemoteCalls {
    private RemoteCalls() {
    }

    public static final class Builder<A, R> {
        public boolean autoResolve = true;
        public ApiFeature[] features;
        public BiConsumer<A, ResultTaskImpl<R>> runner;

        public final RemoteCall<A, R> build() {
            if (runner == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new RemoteCall<>(features, autoResolve, runner);
        }
    }
}
