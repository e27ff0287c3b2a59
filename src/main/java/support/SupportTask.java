package support;

import app.session2.ConnectionJob;
import app.session2.JobQueue;
import logging.Logger;
import payload.LogPayload;

/** Log lines of the connection loop's job queue, picked by kind. 2: a retryable job kept for the next connection. */
public final class SupportTask implements Logger.LogMessage {
    public final int kind;
    public final JobQueue dispatcher;
    public final ConnectionJob update;

    public SupportTask(int kind, JobQueue dispatcher, ConnectionJob update) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.update = update;
    }

    @Override
    public void appendTo(LogPayload appender) {
        if (kind != 2) {
            throw new IllegalStateException("SupportTask kind " + kind + " is not a log line");
        }
        appender.append("Job kept for the next connection: " + update.describe());
    }
}
