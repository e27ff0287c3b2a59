package callbacks;

import java.util.List;

import crashlog.CrashLog;

/** What happens once a batch of reports was handed to the service: kind 2 deletes the sent logs. */
public final class ReportCallback {

    public final int kind;
    public final List<CrashLog> reports;

    public ReportCallback(int kind, List<CrashLog> reports) {
        this.kind = kind;
        this.reports = reports;
    }

    public void onResult(boolean sent) {
        if (kind == 2 && sent) {
            for (CrashLog report : reports) {
                report.clear();
            }
        }
    }
}
