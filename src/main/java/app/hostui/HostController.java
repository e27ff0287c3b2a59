package app.hostui;

import android.content.Context;

import app.host.Host;

/** Joins a host's manager and listener in a context. */
public final class HostController {
    public final Context context;
    public final Host.Manager manager;
    public final Host.Listener listener;

    public HostController(Context context, Host.Manager manager, Host.Listener listener) {
        this.context = context;
        this.manager = manager;
        this.listener = listener;
    }
}
