package app.monitor;

import android.app.Activity;
import android.content.Context;
import io.reactivex.rxjava3.core.Observable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows the app's state for the running sessions: each app.session.SessionProcessor registers
 * when it starts and unregisters when it stops. updates is the provider's stream of state changes;
 * StateMonitorProvider (app.comms.ObjectFactory, kind 13) sets it and binds a dispatcher to it.
 */
public final class StateMonitor {
    public final Context context;
    /** The app's settings (app.settings.Settings) current when the monitor was built. */
    public final Object settings;
    public Observable<Object> updates;
    /** The activity in front, as the last of updates told it (app.dispatch.TaggedDispatcher, kind 21); null with none. */
    public Activity currentActivity;
    /** The sessions that run now, in the order they registered. */
    public final Set<Object> processors = new CopyOnWriteArraySet<>();

    public StateMonitor(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }

    public void register(Object processor) {
        processors.add(processor);
    }

    public void unregister(Object processor) {
        processors.remove(processor);
    }
}
