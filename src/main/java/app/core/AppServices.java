package app.core;

import app.clipboard.ClipboardHelper;
import app.mvp.Dependencies;
import domain.Preferences;
import io.reactivex.rxjava3.core.Scheduler;
import util.AppUtils;

/** The app-wide services a screen's component hands its presenter: views, settings, the main scheduler. */
public interface AppServices {
    Dependencies getDependencies();

    Preferences getPreferences();

    Scheduler getScheduler();

    /** The clipboard of the running app (its context is set at start: AppUtils.init). */
    static ClipboardHelper clipboard() {
        return new ClipboardHelper(AppUtils.context());
    }
}
