package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

import sync.SyncService;

/**
 * The error side of a synchronization (app.dispatch.TaskRunnable kind 8): a failed sync is only
 * logged, with the service that failed, so the launch goes on with the data it has.
 */
public final class SyncErrorHandler implements Consumer<Throwable> {
    public static final Logger log = Logger.forClass(SyncErrorHandler.class);

    public final int kind;
    public final SyncService service;

    public SyncErrorHandler(int kind, SyncService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void accept(Throwable error) {
        log.warn("Synchronization failed: " + service, error);
    }
}
