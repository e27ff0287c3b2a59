package traces;

import diagnostics.CallTrace;

/** Writes a captured call trace one frame a line, as a stack trace prints. */
public final class TraceFormatter {
    private TraceFormatter() {
    }

    public static String format(CallTrace trace) {
        StringBuilder text = new StringBuilder();
        for (StackTraceElement frame : trace.stack) {
            text.append("\tat ").append(frame).append('\n');
        }
        return text.toString();
    }
}
