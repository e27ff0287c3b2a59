package sorting;

import java.util.Comparator;

import crashlog.CrashLog;

/** Orders crash logs by time: kind 1 puts the newest first, any other kind the oldest first. */
public final class CrashReportComparator implements Comparator<CrashLog> {

    public final int kind;

    public CrashReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CrashLog a, CrashLog b) {
        long left = a.timestamp == null ? 0L : a.timestamp;
        long right = b.timestamp == null ? 0L : b.timestamp;
        return kind == 1 ? Long.compare(right, left) : Long.compare(left, right);
    }
}
