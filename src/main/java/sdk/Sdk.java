package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics client's background work runs here, one task at a time, off the caller's thread. */
public final class Sdk {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sdk");
        thread.setDaemon(true);
        return thread;
    });

    private Sdk() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
