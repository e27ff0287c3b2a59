package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The tasks' shared background executor: daemon threads, made as the work needs them. */
public final class TaskExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Tasks");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
