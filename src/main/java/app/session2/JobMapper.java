package app.session2;

import app.presenter.EventMapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import logging.LogLevel;
import logging.Logger;

/**
 * Runs one job of a JobQueue: the queue's handler factory (EventMapper 2) makes the job's work on
 * the connection's session, and a failed job is logged under its name before its error ends the
 * loop's pipeline.
 */
public final class JobMapper implements Function<ConnectionJob, CompletableSource> {
    public final Logger logger;
    public final EventMapper handlerFactory;

    public JobMapper(Logger logger, EventMapper handlerFactory) {
        this.logger = logger;
        this.handlerFactory = handlerFactory;
    }

    @Override
    public CompletableSource apply(ConnectionJob job) {
        logger.log(LogLevel.TRACE, null, "Running job {}", job.describe());
        return ((Completable) handlerFactory.apply(job))
                .doOnError(error -> logger.warn("Job " + job.describe() + " failed.", error));
    }
}
