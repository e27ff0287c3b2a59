package app.schedulers;

import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

import platform.MainLooperScheduler;

/** The app's schedulers: main runs work on the UI thread. */
public final class AppSchedulers {
    public static final Scheduler main = new MainLooperScheduler(Looper.getMainLooper());

    private AppSchedulers() {
    }
}
