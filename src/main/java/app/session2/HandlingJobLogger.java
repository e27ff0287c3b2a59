package app.session2;

import payload.LogPayload;
import logging.LoggerUtils;
import logging.Logger;

/**
 * Log entry for the moment a job is handled, naming the queue by its hash code and the job by
 * describe(). The description is computed only when a log line is built.
 */
public final class HandlingJobLogger implements Logger.Loggable {

    public final JobQueue queue;
    public final ConnectionJob job;

    public HandlingJobLogger(JobQueue queue, ConnectionJob job) {
        this.queue = queue;
        this.job = job;
    }


    @Override
    public void log(LogPayload builder) {
        builder.log("Connection loop {} handling job: {}", createLogMessage().args);
    }

    public Logger.FormattedMessage createLogMessage() {
        Object[] args = {queue.hashCode(), job.describe()};
        return new Logger.FormattedMessage("Connection loop {} handling job: {}", args);
    }

    @Override
    public void accept(Object o) {
        LoggerUtils.accept(this, o);
    }

}
