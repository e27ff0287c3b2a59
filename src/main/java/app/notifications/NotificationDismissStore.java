/*
 * Keeps a map from dismissed notification tags to their dismissal times, saved as a serialized
 * string under the "cleared_notifications" preference while a presenter plugin is attached. attach
 * loads the map and starts cleanupTask, which prunes entries StaleEntryPredicate(1) matches, saves
 * the map and reposts itself hourly on the session's scheduler. detach stops that cycle, prunes
 * and saves once more, then drops the map. dismissNotification records a tag in the stored and the
 * in-memory map and cancels the system notification. It needs clearedNotifications, so it works
 * only between attach and detach.
 */
package app.notifications;

import android.content.Context;
import android.os.Build;

import app.compat.NotificationManagerWrapper;

import app.filters.StaleEntryPredicate;

import logging.Logger;

import app.notify.NotificationLog;

import domain.Preferences;

import app.wiring.PreferencesStore;

import platform.ContextPreferences;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.presenter2.PresenterPlugin;

import app.scheduler.TaskScheduler;

import app.serialization.MapSerializer;

import app.session.SessionProcessor;

import app.storage.TimestampMaps;

import data.repository.Clock;

import java.util.Collection;

import java.util.HashMap;

public abstract class NotificationDismissStore<TActor extends LocationBasePresenter, TChildManager extends ChildManager> implements PresenterPlugin<TActor, TChildManager> {
    public final Context context;

    public final Preferences preferences;

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public TaskScheduler handler;

    /**
     * Uses handler, so it must only run while attached; detach removes its pending post before
     * handler becomes null.
     */
    public final Runnable cleanupTask = new Runnable() {
        @Override
        public final void run() {
            (clearedNotifications.entrySet()).removeIf(new StaleEntryPredicate(1));
            HashMap cleared = clearedNotifications;
            Logger logger = TimestampMaps.logger;
            String text = new MapSerializer(cleared).toString();
            preferences.putString("cleared_notifications", text);
            // 3,600,000 ms is one hour; each run posts the next, so the cycle lasts until
            // removeCallbacks in detach.
            handler.postDelayed(cleanupTask, 3_600_000);
        }
    };

    /**
     * In-memory copy; null before attach and after detach.
     */
    public HashMap clearedNotifications;

    public NotificationDismissStore(Context context) {
        this.context = context;
        preferences = new PreferencesStore(new ContextPreferences(context));
    }

    @Override
    public void attach(SessionProcessor<TActor, TChildManager> sessionLifecycle) {
        Clock timeSource = TimestampMaps.timeSource();
        clearedNotifications = TimestampMaps.load(preferences, "cleared_notifications", timeSource);
        handler = sessionLifecycle.getScheduler();
        // Runs once at once, so the first prune and save happen on attach and the hourly cycle
        // starts here.
        cleanupTask.run();
    }

    @Override
    public final void detach(SessionProcessor<TActor, TChildManager> sessionLifecycle) {
        disposables.clear();
        // Callbacks are removed before handler is nulled, since a later cleanupTask run would use
        // handler.
        handler.removeCallbacks(cleanupTask);
        handler = null;
        (clearedNotifications.entrySet()).removeIf(new StaleEntryPredicate(1));
        HashMap cleared = clearedNotifications;
        Logger logger = TimestampMaps.logger;
        String text = new MapSerializer(cleared).toString();
        preferences.putString("cleared_notifications", text);
        clearedNotifications.clear();
        clearedNotifications = null;
    }

    public final void dismissNotification(String notificationTag) {
        long timestamp = System.currentTimeMillis();
        Clock timeSource = TimestampMaps.timeSource();
        Preferences pref = preferences;
        // Reloads from preferences so the write adds this tag to what is stored now instead of
        // replacing it with the in-memory copy.
        HashMap cleared = TimestampMaps.load(pref, "cleared_notifications", timeSource);
        cleared.put(notificationTag, timestamp);
        String text = new MapSerializer(cleared).toString();
        pref.putString("cleared_notifications", text);
        // Also kept in memory, so the next cleanupTask save keeps the tag.
        clearedNotifications.put(notificationTag, timestamp);
        Logger logger = NotificationLog.logger;
        NotificationManagerWrapper manager = new NotificationManagerWrapper(context);
        // Cancels the notification posted with this tag and id 0.
        manager.notificationManager.cancel(notificationTag, 0);
        // On API level 19 and below, a CancelRequest with the package name and tag is also queued
        // on the wrapper.
        if (Build.VERSION.SDK_INT <= 19) {
            manager.enqueue(new NotificationManagerWrapper.CancelRequest(context.getPackageName(), notificationTag));
        }
    }
}
