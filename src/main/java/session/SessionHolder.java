package session;

import screens.ScreenController;

/** The session's hold on the screen it shows: the listener that the screen controller tells (app.concurrent.TaskDispatcher 3). */
public class SessionHolder {
    public ScreenController.Listener listener;
}
