/*
 * Implements PermissionRepository over a Database: checkPermission wraps the topic and explanation
 * in a feedback request, sends it and maps the reply to a Boolean. An EventMapper for this
 * instance is registered as the event listener during construction.
 */
package app.repository;

import app.api.ClientAddAppFeedbackRequest;
import app.api.FeedbackTopic;
import app.backend.Database;
import app.comms.MultiFunction;
import app.presenter.EventMapper;

import data.repository.PermissionRepository;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/** Sends requests through the database and exposes a subject fed by event 1210. */
public final class ApprovalRequester implements PermissionRepository {

    public final Database database;
    public final io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * @param database for sending the requests
     */
    public ApprovalRequester(Database database) {
        this.database = database;
        // Passing this from the constructor is possible because field initialisers have already
        // run, so the subject exists before any listener can use it.
        database.addListener(1210, new EventMapper(1, this));
    }

    @Override
    public final Single<Boolean> checkPermission(@NotNull FeedbackTopic topic, @NotNull String explanation) {
        final ClientAddAppFeedbackRequest request = new ClientAddAppFeedbackRequest(topic, explanation);
        final Single reply = database.send(request);
        // MultiFunction(21) turns the raw reply into the Boolean the interface promises.
        return reply.map(new MultiFunction(21));
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getPermissionSubject() {
        return subject;
    }
}
