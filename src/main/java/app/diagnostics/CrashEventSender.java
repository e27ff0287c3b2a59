package app.diagnostics;

import app.crash.CrashReportHandler;

/** Sends the crash reports that earlier runs left pending (CrashReportHandler writes them). */
public final class CrashEventSender {
    public void send() {
        CrashReportHandler.CrashReportSender.sendCrashReports();
    }
}
