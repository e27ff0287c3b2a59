package logging;

/** Logs uncaught faults (such as a crash that is about to be reported). */
public final class ErrorLogger {

    private static final Logger LOG = Logger.forClass(ErrorLogger.class);

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        LOG.error("Uncaught exception", error);
    }
}
