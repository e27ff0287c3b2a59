/*
 * Supplier that builds the description of one envelope entry only when it is asked; EnvelopeMapper
 * uses it as a NamedJob's description.
 */
package app.session2;

import java.util.function.Supplier;

import app.protocol.Message;

public final class EnvelopeDescription implements Supplier {
    public final Message message;
    public final long envelopeId;
    public final boolean replyRequired;

    public EnvelopeDescription(long envelopeId, Message message, boolean replyRequired) {
        this.message = message;

        this.envelopeId = envelopeId;
        this.replyRequired = replyRequired;
    }

    @Override
    public Object get() {
        // The text is rebuilt on each call.
        return "Envelope message: " + message + " envelopeId=" + envelopeId + " replyRequired=" + replyRequired;
    }
}
