/*
 * Polls the child manager every minute, but only while the presenter's lifecycle is resumed.
 * attach stores the session's handler and child manager, marks the plugin paused and registers the
 * lifecycle listener. onResume clears the flag and schedules the first poll after a short delay,
 * and each unpaused run of refreshTask schedules the next one on the same handler. onPause sets
 * the flag, removes pending runs and cancels any refresh in flight. detach unregisters the
 * listener and drops the references, so lifecycle callbacks must only arrive between attach and
 * detach.
 */
package app.presence;

import account.Account;

import app.presenter2.Actor;
import app.presenter2.PresenterPlugin;
import app.presenter2.ChildManager;

import app.callbacks.CallbackRunnable;

import app.session.SessionProcessor;

import lifecycle.LifecycleListener;

import refresh.RefreshCallback;

import app.handler.MainHandler;

public final class PeriodicRefreshPlugin<TActor extends Actor, TChildManager extends ChildManager> implements PresenterPlugin<TActor, TChildManager> {
    /**
     * Gap between polls in milliseconds, one minute.
     */
    private static final long REFRESH_INTERVAL = 60000L;
    /**
     * Wait in milliseconds before the first poll after a resume.
     */
    private static final long RESUME_DELAY = 5000L;

    /**
     * Set by attach and onPause and cleared only by onResume. Both the resume path and refreshTask
     * check it.
     */
    public boolean paused;
    public MainHandler handler;
    public SessionProcessor<TActor, TChildManager> actor;
    public ChildManager childManager;

    public final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            // A run that was already dequeued when onPause fired stops here without rescheduling,
            // so the polling chain ends.
            if (paused) return;
            Account userInfo = actor.actor.accountHolder.get();
            // The account is read again on every run, so a changed user id or token takes effect
            // at the next poll.
            childManager.refresh(userInfo.getUserId(), userInfo.getToken(), pollListener, updateListener);
            // Each run queues exactly one successor. For example, a resume at t=0 gives polls at 5
            // s, 65 s, 125 s and so on.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public final RefreshCallback pollListener = new RefreshCallback(28, this);
    public final CallbackRunnable updateListener = new CallbackRunnable(21, this);

    public final LifecycleListener lifecycleListener = new LifecycleListener() {
        @Override
        public final void onResume() {
            // Only a paused plugin schedules. A repeated onResume therefore cannot start a second,
            // parallel polling chain.
            if (paused) {
                paused = false;
                handler.postDelayed(refreshTask, RESUME_DELAY);
            }
        }

        @Override
        public final void onPause() {
            paused = true;
            // Pending runs are removed and the in-flight refresh is cancelled, so no poll outlives
            // the pause.
            handler.removeCallbacks(refreshTask);
            childManager.cancelRefresh();
        }
    };

    @Override
    public final void detach(SessionProcessor<TActor, TChildManager> actor) {
        // Unregisters from the lifecycle of the actor passed in, not the stored field.
        actor.lifecycle.listeners.remove(lifecycleListener);
        // Queued runs are removed before the handler and child manager are nulled, because a later
        // run would dereference both.
        handler.removeCallbacks(refreshTask);
        this.actor = null;
        this.childManager = null;
        this.handler = null;
    }

    @Override
    public final void attach(SessionProcessor<TActor, TChildManager> actor) {
        this.actor = actor;
        this.handler = actor.getHandler();
        this.childManager = actor.childManager;
        // Starting paused lets the first onResume pass its check and schedule polling; otherwise
        // no poll would ever be queued.
        this.paused = true;
        actor.addLifecycleListener(lifecycleListener);
    }
}
