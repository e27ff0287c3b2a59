package remote;

import app.session2.ConnectionJob;
import app.session2.JobQueue;

import logging.Logger;

import payload.LogPayload;

/** The log line of a job that the job queue runs (its loop is still attached to a connection). */
public final class UpdateLog implements Logger.LogMessage {
    public final JobQueue dispatcher;
    public final ConnectionJob update;

    public UpdateLog(JobQueue dispatcher, ConnectionJob update) {
        this.dispatcher = dispatcher;
        this.update = update;
    }

    @Override
    public void appendTo(LogPayload appender) {
        appender.append("Running job: " + update.describe());
    }
}
