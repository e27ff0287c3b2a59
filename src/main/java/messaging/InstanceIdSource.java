package messaging;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/** The app instance's messaging id, refreshed as the application's lifecycle events arrive. */
public final class InstanceIdSource {
    public final Context context;
    public final Observable<Object> events;

    public InstanceIdSource(Context context, Observable<Object> events) {
        this.context = context;
        this.events = events;
    }
}
