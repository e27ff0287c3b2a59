package app.diagnostics;

import app.crash.CrashReportHandler;

/**
 * Crash tracing for the process: start puts CrashReportHandler in front of the thread's default
 * uncaught-exception handler, once, so a crash is written as a report before the process ends.
 */
public final class Tracing {
    private Tracing() {
    }

    public static synchronized void start() {
        if (CrashReportHandler.installed == null) {
            CrashReportHandler handler = new CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler());
            CrashReportHandler.installed = handler;
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
