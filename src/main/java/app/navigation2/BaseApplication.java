/*
 * Application base class that installs secondary dex files when the VM needs them, sets up
 * logging, crash reporting, notifications and push-tag handlers at startup, and lazily builds the
 * dependency graph. Subclasses supply the module and component through createAppModule and
 * createComponent. getComponent builds that component on first use and caches it, and
 * getChildComponent wraps it in a ProcessorRegistry in the same way. from resolves this instance
 * from any Context, including a Service.
 */
package app.navigation2;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.AppComponent;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.diagnostics.CrashEventSender;
import logging.Logger;
import app.diagnostics.Loggers;
import app.diagnostics.Tracing;
import app.inject.Injector;
import logging.LogLevel;
import app.logging.LogcatLogger;
import modules.AppModule;
import app.module.RemoteConfig;
import app.multidex.MultiDexSupport;
import app.session.ProcessorRegistry;
import util.AppUtils;
import app.theme.ThemeState;
import app.ui.NotificationCenter;
import app.util.CrashFlag;

import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService;
import com.uber.rxdogtag.RxDogTag;

import config.SdkConfig;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApplication<TActor extends LocationBasePresenter, TChildManager extends ChildManager> extends Application {

    /**
     * A Service is resolved through getApplication and any other context through
     * getApplicationContext. The type arguments are an unchecked cast chosen by the caller, and an
     * application that does not extend BaseApplication throws.
     */
    public static <TActor extends LocationBasePresenter, TChildManager extends ChildManager> BaseApplication<TActor, TChildManager> from(Context context) {
        Application app;
        if (context instanceof Service) {
            app = ((Service) context).getApplication();
        } else {
            app = (Application) context.getApplicationContext();
        }
        if (app instanceof BaseApplication) {
            return (BaseApplication<TActor, TChildManager>) app;
        }
        throw new RuntimeException("The application does not extend class " + BaseApplication.class.getName());
    }

    public abstract AppModule createAppModule();
    public abstract Injector createComponent(AppModule appModule);

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM supports multidex natively.
        Log.i("MultiDex", "Installing application");
        String message;
        // Both branches end with the message logged at the bottom, except for the early return
        // when no ApplicationInfo is available.
        if (MultiDexSupport.vmHasMultidexSupport) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A test Context may throw or return null here; both cases skip installation
                // instead of failing startup.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexSupport.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        // Installed first so RxJava errors raised during the rest of startup already carry
        // RxDogTag's subscription-site information; logging and tracing are also ready before
        // anything below can log.
        RxDogTag.install();
        Loggers.init();
        Tracing.start();

        // Logcat logging and crash reporting are set up only when the SDK config is enabled. If
        // CrashFlag reports a recorded crash, the crash event sender from the component graph
        // sends it, and getComponent builds the graph if it does not exist yet.
        if (SdkConfig.getDefault().isEnabled()) {
            Logger logger = new LogcatLogger();
            Loggers.add(logger);
            // The crash logs are kept in the app's cache dir (crashlog.CrashStorage): its context is needed first.
            AppUtils.init(this);
            CrashFlag.update();
            if (CrashFlag.isSet()) {
                try {
                    AppComponent<TActor, TChildManager> c = getComponent();
                    ((CrashEventSender) c.getChildComponent().crashEventSender.get()).send();
                } catch (Throwable e) {
                    // Send failures are logged, and a failure of the logger itself is swallowed so
                    // crash reporting cannot abort startup.
                    try {
                        logger.log(LogLevel.ERROR, "CrashEventSender", null, null, e);
                    } catch (Throwable ex) {}
                }
            }
        } else {
            SdkConfig.getDefault();
        }

        SdkConfig.getDefault();

        NotificationCenter.init(this, NotificationCenter.DEFAULT);
        // Push messages are dispatched by tag: "notification" messages are shown through
        // NotificationCenter, and "remote_config_update" messages trigger a remote config refresh.
        FirebaseCloudMessagingService.PushTagDispatcher.register("notification", (Function1<RemoteMessage, Unit>) n -> {NotificationCenter.showNotification(this, n); return Unit.INSTANCE;});
        FirebaseCloudMessagingService.PushTagDispatcher.register("remote_config_update", new RemoteConfigUpdateHandler());

        AppUtils.init(getApplicationContext());
        super.onCreate();
    }

    /**
     * Returns Unit so Kotlin-typed callers such as RemoteConfigUpdateHandler can hand it back as a
     * function result.
     */
    public static Unit refreshRemoteConfig() {
        RemoteConfig.refresh();
        return Unit.INSTANCE;
    }

    public ProcessorRegistry<TActor, TChildManager> childComponent;

    @NotNull
    public final AppComponent<TActor, TChildManager> getComponent() {
        // Built once from the subclass's module and component factories and then cached. The cast
        // through raw AppComponent turns the returned Injector into the generic type without a
        // check.
        if (component == null) {
            component = (AppComponent<TActor, TChildManager>) (AppComponent) createComponent(createAppModule());
        }
        return component;
    }

    public final ProcessorRegistry<TActor, TChildManager> getChildComponent() {
        if (childComponent == null) {
            // Created lazily on first request; since it wraps the component, it also forces
            // getComponent.
            childComponent = new ProcessorRegistry<>(getComponent());
        }
        return childComponent;
    }



    public AppComponent<TActor, TChildManager> component;


    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Theme state is refreshed only after the framework has applied the new configuration.
        ThemeState.Updater.refresh();
    }

}
