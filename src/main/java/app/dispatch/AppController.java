package app.dispatch;

import app.comms.CommClient;
import app.dispatch3.BaseController;
import app.session2.AppLifecycle;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A connection-scoped send queue that knows the app's lifecycle and its connection's client: when
 * a message is about to be sent while the app is in front and the client is started but has no
 * live caller, it dials at once (TaggedDispatcher kind 0, on ConnectionSendQueue.prepareSend).
 */
public abstract class AppController extends ConnectionSendQueue implements AppLifecycle, BaseController {
    public final CommClient socketManager;
    public boolean paused;

    public AppController(Scheduler scheduler, CommClient socketManager) {
        super(scheduler);
        this.socketManager = socketManager;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public CommClient getSocketManager() {
        return socketManager;
    }
}
