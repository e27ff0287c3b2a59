/*
 * Turns one pair of envelope id and message into a Completable that runs the matching NamedJob
 * against the session on the session's scheduler.
 */
package app.session2;

import app.dispatch2.TaskDispatcher;
import app.geo.util.Pair2;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class EnvelopeMapper implements Function {
    public final boolean replyRequired;
    public final EnvelopeJob envelopeJob;
    public final ConnectionSession session;

    public EnvelopeMapper(EnvelopeJob envelopeJob, boolean replyRequired, ConnectionSession session) {
        this.envelopeJob = envelopeJob;
        this.replyRequired = replyRequired;
        this.session = session;
    }
    @Override
    public Object apply(Object var) {
        boolean replyRequired = this.replyRequired;
        Pair2 envelopeEntry = (Pair2) var;
        EnvelopeJob job = this.envelopeJob;
        long envelopeId = (Long) envelopeEntry.first;
        Message message = (Message) envelopeEntry.second;
        NamedJob cj;
        // Id 4 messages go to session.onTimedMessage through MessageAction kind 1. Every other id
        // gets an EnvelopeAction carrying the job, id and reply flag. Both kinds use the same
        // EnvelopeDescription.
        if (message.getId() == 4) {
            cj = new NamedJob(new MessageAction(message, 1), new EnvelopeDescription(envelopeId, message, replyRequired));
        } else {
            cj = new NamedJob(new EnvelopeAction(job, replyRequired, envelopeId, message), new EnvelopeDescription(envelopeId, message, replyRequired));
        }
        ConnectionSession inst = this.session;

        // observeOn moves the dispatch of the job onto session.scheduler, so the job runs there
        // rather than on the calling thread.
        return Observable.just(inst).observeOn(inst.scheduler).flatMapCompletable((io.reactivex.rxjava3.functions.Function) new TaskDispatcher(0, cj));
    }
}
