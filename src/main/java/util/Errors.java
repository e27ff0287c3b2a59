package util;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Helpers for reporting errors. */
public final class Errors {
    private Errors() {
    }

    /** The error's stack trace as printed, or null for no error. */
    public static String stackTraceOf(Throwable error) {
        if (error == null) {
            return null;
        }
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
