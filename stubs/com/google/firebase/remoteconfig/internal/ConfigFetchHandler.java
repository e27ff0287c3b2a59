// Stand-in for Firebase Remote Config's ConfigFetchHandler. The Remote Config backend is an outside
// host that can't be had here (the app keeps and refreshes its own settings, app.module.RemoteConfig),
// so every fetch ends as one that could not reach it.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;
import tasks.PendingTask;

public final class ConfigFetchHandler {
    public PendingTask<Object> fetchIfCacheExpiredAndNotThrottled(PendingTask<?> cachedFetchConfigsTask,
                                                                  long minimumFetchIntervalInSeconds,
                                                                  Map<?, ?> customFetchHeaders) {
        PendingTask<Object> task = new PendingTask<>();
        task.setException(new IllegalStateException("The Remote Config backend is not reachable"));
        return task;
    }
}
