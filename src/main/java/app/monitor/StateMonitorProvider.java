package app.monitor;

import android.content.Context;
import app.comms.ObjectFactory;
import inject.Provider;
import io.reactivex.rxjava3.core.Observable;

/**
 * Builds the StateMonitor from the app's context, its settings and the stream of state updates
 * (app.comms.ObjectFactory, kind 13, does the building).
 */
public final class StateMonitorProvider implements Provider<StateMonitor> {
    public final Context context;
    public final Provider<?> settingsProvider;
    public final Observable<Object> updates;

    public StateMonitorProvider(Context context, Provider<?> settingsProvider, Observable<Object> updates) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.updates = updates;
    }

    @Override
    public StateMonitor get() {
        return (StateMonitor) new ObjectFactory(13, this).get();
    }
}
