package app.session2;

import java.util.Arrays;
import java.util.List;

import app.di.DispatchTask;
import app.dispatch3.MultiTaskDispatcher;
import logging.LogLevel;
import logging.Logger;
import app.presenter.EventMapper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Runs all ConnectionJobs of one loop: jobs from the connection stream and jobs enqueued here are
 * merged into one pipeline.
 */
public final class JobQueue {

    public volatile Subject<ConnectionJob> jobSubject;
    public volatile Subject<ConnectionJob> connectionSubject;
    public final Logger logger;
    public final Completable pipeline;

    public JobQueue(Observable<ConnectionJob> connectionObservable, EventMapper handlerFactory, Logger logger) {
        final Subject<ConnectionJob> subject = PublishSubject.create();
        // PublishSubject does not accept concurrent onNext calls, and the SerializedSubject
        // wrapper lets enqueue be called from any thread. A new PublishSubject is never a
        // SerializedSubject, so it is always wrapped.
        this.jobSubject = subject.toSerialized();
        this.logger = logger;
        // Exactly two sources, matching the 2 passed below.
        final List sourceList = Arrays.asList(new Observable[]{connectionObservable, this.jobSubject});
        final int bufferSize = Flowable.bufferSize();
        final Observable sources = Observable.fromIterable(sourceList);
        ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        final Observable merged = sources.flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), false, 2, bufferSize);
        final JobMapper jobMapper = new JobMapper(logger, handlerFactory);
        ObjectHelper.verifyPositive(2, "capacityHint");
        final Completable jobs = merged.concatMapCompletable(jobMapper, 2);
        final MultiTaskDispatcher onFinish = new MultiTaskDispatcher(20, this);
        this.pipeline = jobs.doFinally(onFinish);
    }

    @SuppressWarnings("unchecked")
    public final void enqueue(ConnectionJob job) {
        final Subject<ConnectionJob> subj = this.jobSubject;
        if (subj == null) {
            throw new RuntimeException("Publisher has been already closed.");
        }
        this.logger.log(LogLevel.TRACE, null, new QueueingJobLogger(this, job));
        subj.onNext(job);
    }


}
