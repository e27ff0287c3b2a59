/*
 * Shares one SessionProcessor among any number of owners. The processor is created and started on
 * the first acquire and torn down when the last owner releases it. Owners are kept in a set
 * compared by equality, so acquiring twice with the same owner counts once and a single release
 * removes it. Both methods synchronize on the registry, so creation, registration and teardown do
 * not interleave across threads.
 */
package app.session;

import app.di.Language;

import java.util.HashSet;
import java.util.List;

import app.comms.CommClient;
import app.dispatch.BypassSendItem;
import logging.Logger;
import app.ping.PingScheduler;
import app.presenter2.Actor;
import app.presenter2.ActorFactory;
import app.presenter2.ChildManager;
import app.presenter2.PresenterPlugin;
import app.rxutil.DisposableUtils;

import app.api.LogoutInvocation;
import app.api.LogoutType;

public final class ProcessorRegistry<TActor extends Actor, TChildManager extends ChildManager> {

    /**
     * Null until the first acquire and again after the last release; a later acquire then builds a
     * new processor.
     */
    public SessionProcessor<TActor, TChildManager> processor;

    public final ActorFactory<TActor, TChildManager> factory;
    public final HashSet owners = new HashSet();

    public ProcessorRegistry(ActorFactory<TActor, TChildManager> factory) {
        this.factory = factory;
    }

    /**
     * Example: owners A and B acquire, A's call creates and starts the processor, and B's call
     * gets the same one. Releasing A leaves B in the set and the processor running. Releasing B
     * empties the set and triggers teardown.
     */
    public final synchronized SessionProcessor<TActor, TChildManager> acquire(Object owner) {
        if (this.processor == null) {
            SessionProcessor<TActor, TChildManager> processor = new SessionProcessor(this, factory);
            this.processor = processor;
            processor.start();
        }
        this.owners.add(owner);
        return this.processor;
    }

    // Stops and drops the shared processor once its last owner is released
    public final synchronized void release(Object owner) {
        HashSet owners = this.owners;
        // Releasing an owner that was never added, or releasing one while others remain, leaves
        // the processor untouched.
        if (owners.remove(owner) && owners.isEmpty()) {
            SessionProcessor current = this.processor;
            // The stopped flag ensures onStop runs only once for this processor.
            if (!current.stopped) {
                current.stopped = true;
                current.onStop();
            }
            Object[] args = {current};
            Logger logger = current.logger;
            logger.debug("Processor({}) is stopping...", args);
            List listeners = current.listeners;
            if (listeners != null) {
                int size = listeners.size();
                // Plugins are detached from the last to the first.
                while (--size >= 0) {
                    ((PresenterPlugin) listeners.get(size)).detach(current);
                }
            }
            Language language = current.language();
            if (language != null) {
                language.setListener(null);
            }
            Actor actor = current.actor;
            if (actor.loopRef.get() != null) {
                LogoutType logoutType = LogoutType.EXIT;
                LogoutInvocation invocation = new LogoutInvocation(logoutType);
                // The EXIT logout goes out as a bypass send only when the actor has a loop and is
                // connected.
                if (actor.isConnected()) {
                    actor.sendBypass(new BypassSendItem(invocation));
                }
                logger.info("Exit sent.");
            }
            CommClient controller = current.controller;
            controller.stop();
            controller.connection.connector.shutdown();
            PingScheduler pingScheduler = current.pingScheduler;
            // Ping scheduling is cancelled only if it is running. Cancelling disposes the
            // subscription, clears the last request and response, and removes the pending ping
            // task from the handler.
            if (pingScheduler.running) {
                pingScheduler.running = false;
                DisposableUtils.dispose(pingScheduler.subscription);
                pingScheduler.lastRequest = null;
                pingScheduler.lastResponse = null;
                Runnable pingTask = pingScheduler.pingTask;
                pingScheduler.handler.removeCallbacks(pingTask);
            }
            current.executor.shutdown();
            current.stateHolder.setValue(null);
            current.pendingCalls.clear();
            current.monitor.unregister(current);
            logger.debug("Processor({}) is stopped.", current);
            this.processor = null;
        }
    }

    /** The service's settings as the session's screens read them (PreorderPresenter's calendar title). */
    public final Settings settings = new Settings();

    /** The service the session belongs to, as its screens name it. */
    public static final class Settings {
        /** The service's name: the app's name as the device shows it; null before the app has started. */
        public final inject.Provider<String> value = () -> {
            android.content.Context context = util.AppUtils.context();
            return context != null ? String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())) : null;
        };
    }
}
