package app.diagnostics;

import logging.Logger;

/** The application's log outputs: init starts from none, add appends one (such as logcat). */
public final class Loggers {
    private Loggers() {
    }

    public static void init() {
        Logger.clearOutputs();
    }

    public static void add(Logger output) {
        Logger.addOutput(output);
    }
}
