package platform;

import android.app.Activity;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;

/** Follows the activity in the foreground; its supplier hands it the module's activity stream. */
public final class ForegroundActivityTracker {
    public Observable<Optional<Activity>> foregroundActivityObservable;
}
