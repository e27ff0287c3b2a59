/*
 * Queued job for an Envelope received on a connection; it is retryable and describes itself by
 * message count and start id.
 */
package app.session2;

import app.api.Envelope;
import app.dispatch3.MessageCallable;
import app.net.Connection;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public final class EnvelopeJob implements ConnectionJob {
    public final Envelope envelope;
    public final Connection connection;

    public EnvelopeJob(Envelope envelope, Connection connection) {
        this.envelope = envelope;
        this.connection = connection;
    }

    @Override
    public String describe() {
        // A null message list counts as 0 messages.
        return "Envelope: envelopMessageCount=" + (envelope.messages == null ? 0 : envelope.messages.size()) + " envelopeId=" + envelope.startId;
    }
    @Override
    public Completable execute(@NotNull ConnectionSession handler) {
        // defer builds the work through MessageCallable at each subscription, not when the job is
        // created.
        return Completable.defer(new MessageCallable(1, this, handler));
    }

    @Override
    public boolean isRetryable() {
        return true;
    }
}
