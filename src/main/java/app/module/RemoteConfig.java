package app.module;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The app's remote settings. A "remote_config_update" push asks for them again
 * (BaseApplication.refreshRemoteConfig): refresh marks them as needing a fetch, and whoever fetches
 * them follows needFetch (the remote config manager stores the flag as "remoteConfigNeedFetch" and
 * clears it once a fetch succeeds). No Firebase backend here: the fetch itself is the app's.
 */
public final class RemoteConfig {
    /** True from a refresh until the next fetch; a new subscriber gets the current value. */
    public static final BehaviorSubject<Boolean> needFetch = BehaviorSubject.createDefault(false);

    private RemoteConfig() {
    }

    public static void refresh() {
        needFetch.onNext(true);
    }
}
