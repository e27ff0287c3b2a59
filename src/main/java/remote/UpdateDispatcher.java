package remote;

import app.updates.Update;

import io.reactivex.rxjava3.subjects.Subject;

import logging.Logger;

/**
 * Hands the server's updates on: while its updates stream exists a changed update is pushed into
 * it; without the stream the update goes to the handler it comes with.
 */
public final class UpdateDispatcher {
    public final Logger logger = Logger.forClass(UpdateDispatcher.class);
    public Subject<Update> updates;
}
