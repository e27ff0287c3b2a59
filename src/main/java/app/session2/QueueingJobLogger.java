package app.session2;

import app.log.LogBuilder;
import app.log.LogUtils;
import logging.Logger;

/**
 * job.describe() runs only when the message is built, so constructing this logger does not call
 * it. The queue's hashCode identifies the loop in the text.
 */
public final class QueueingJobLogger implements Logger.Loggable {

    public final JobQueue queue;
    public final ConnectionJob job;

    public QueueingJobLogger(JobQueue queue, ConnectionJob job) {
        this.queue = queue;
        this.job = job;
    }

    @Override
    public void log(LogBuilder builder) {
        builder.log("Connection loop {} queueing job: {}", createLogMessage().args);
    }

    public Logger.LogMessage createLogMessage() {
        Object[] args = {queue.hashCode(), job.describe()};
        return new Logger.LogMessage("Connection loop {} queueing job: {}", args);
    }

    @Override
    public void accept(Object o) {
        LogUtils.accept(this, o);
    }

}
