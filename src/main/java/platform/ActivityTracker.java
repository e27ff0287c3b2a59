package platform;

import android.app.Activity;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;

/** Follows the app's activities (API 21 and up); its supplier hands it the module's activity stream. */
public final class ActivityTracker {
    public Observable<Optional<Activity>> activityObservable;
}
