package components;

import app.session.SessionProcessor;
import config.SdkConfig;
import domain.Preferences;
import services.RegionProvider;
import settings.SettingsCache;
import settings.SettingsStore;
import storage.Storage;
import wiring.ServiceHolder;
import wiring.SessionHolder;

/**
 * What the application component hands down to the session-scoped component (di.ComponentImpl):
 * the objects that live as long as the process, asked for again on every use.
 */
public interface ParentComponent {
    Storage getStorage();

    SettingsStore getSettingsStore();

    SettingsCache getSettingsCache();

    Preferences getPreferences();

    RegionProvider getRegionProvider();

    SessionProcessor getSessionProcessor();

    SdkConfig getSdkConfig();

    ServiceHolder getServiceHolder();

    SessionHolder getSessionHolder();

    /** The session's preferences (same as getPreferences()). */
    default Preferences preferences() {
        return getPreferences();
    }

    /** The scheduler that delayed session work (the cards' demo hint timer) runs on. */
    default io.reactivex.rxjava3.core.Scheduler scheduler() {
        return io.reactivex.rxjava3.schedulers.Schedulers.single();
    }
}
