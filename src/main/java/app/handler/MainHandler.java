package app.handler;

import android.os.Handler;
import android.os.Looper;

/** The handler of the app's main thread: timeouts and delayed redials post their tasks to it. */
public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
