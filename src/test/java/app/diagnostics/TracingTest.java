package app.diagnostics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.crash.CrashReportHandler;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

/** At start the app puts its crash handler in front of the default one. */
public class TracingTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        CrashReportHandler.installed = null;
    }

    @Test
    public void crashHandlerIsInstalledOnceAndHandsOnToThePreviousHandler() {
        AtomicReference<Throwable> seen = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen.set(error));
        CrashReportHandler.installed = null;

        Tracing.start();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashReportHandler);
        Tracing.start();
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());

        // Only platform frames: no crash report is written, the error still reaches the old handler.
        RuntimeException error = new RuntimeException("boom");
        error.setStackTrace(new StackTraceElement[] {new StackTraceElement("java.lang.Thread", "run", "Thread.java", 1)});
        installed.uncaughtException(Thread.currentThread(), error);
        assertSame(error, seen.get());
    }
}
