package activity;

import android.app.Activity;
import android.content.Context;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;

/** The application context together with the stream of the activity in front. */
public final class ActivityContext {
    public final Context context;
    public final Observable<Optional<Activity>> activityObservable;

    public ActivityContext(Context context, Observable<Optional<Activity>> activityObservable) {
        this.context = context;
        this.activityObservable = activityObservable;
    }
}
