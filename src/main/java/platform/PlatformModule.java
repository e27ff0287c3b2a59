package platform;

import android.app.Activity;
import android.content.Context;

import java.util.Optional;

import inject.Provider;
import io.reactivex.rxjava3.core.Observable;
import modules.AppModule;

/**
 * The application's module on Android: the application context, the activity in front (as the
 * navigator publishes it), the lifecycle events and the provider factory that the service
 * suppliers (app.di.CoreServiceSupplier, ExtraServiceSupplier) build their objects from.
 */
public class PlatformModule extends AppModule {
    public final Context context;
    public final Observable<Optional<Activity>> activityObservable;
    public final Provider<LifecycleEvents> lifecycleEvents;
    public final Provider<?> providerFactory;

    public PlatformModule(Context context, Observable<Optional<Activity>> activityObservable,
                          Provider<LifecycleEvents> lifecycleEvents, Provider<?> providerFactory) {
        this.context = context;
        this.activityObservable = activityObservable;
        this.lifecycleEvents = lifecycleEvents;
        this.providerFactory = providerFactory;
    }
}
