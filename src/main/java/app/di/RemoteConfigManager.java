package app.di;

import app.dispatch.TaggedDispatcher;
import app.dispatch5.TaskDispatcher;
import app.module.RemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import domain.Preferences;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Collections;
import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * Fetches the remote config when it is asked for (app.module.RemoteConfig.needFetch: a
 * "remote_config_update" push): the request is kept as "remoteConfigNeedFetch" in the settings
 * store, the fetch goes through the remote config's fetcher with no minimum interval
 * (app.dispatch5.TaskDispatcher 12), and a fetch that succeeds clears the flag (TaggedDispatcher
 * kind 18). The application's component makes it.
 */
public final class RemoteConfigManager {
    public final Preferences preferences;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public final Disposable requests;
    /** The last fetch, null before the first. */
    public PendingTask<Object> fetched;

    public RemoteConfigManager(Preferences preferences) {
        this.preferences = preferences;
        this.requests = RemoteConfig.needFetch.filter(Boolean::booleanValue).subscribe(need -> fetch());
    }

    public PendingTask<Object> fetch() {
        preferences.putBoolean("remoteConfigNeedFetch", true);
        RemoteConfig.needFetch.onNext(false);
        PendingTask<Object> activated = new PendingTask<>();
        activated.setResult(null);
        fetched = activated.chain(Runnable::run, (TaskContinuation) new TaskDispatcher(12, fetchHandler, Collections.emptyMap()));
        fetched.addCompleteListener(Runnable::run, task -> {
            try {
                new TaggedDispatcher(18, this).accept(task.isSuccessful());
            } catch (Throwable error) {
                throw Exceptions.propagate(error);
            }
        });
        return fetched;
    }
}
