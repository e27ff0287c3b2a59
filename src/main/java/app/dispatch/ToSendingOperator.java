/*
 * Marks a request to start sending. The expected state moves to SENDING, an ongoing SENDING
 * becomes TOUCHED to record the extra request, and any other state is kept. Example: with expected
 * WAITING_ACK, an IDLE state stays IDLE.
 */
package app.dispatch;

public final class ToSendingOperator implements java.util.function.UnaryOperator {
    public final MessageSendQueue.QueueState expected;

    @Override
    public final Object apply(Object o) {
        MessageSendQueue.QueueState state = (MessageSendQueue.QueueState) o;
        MessageSendQueue.QueueState result;
        if (state == this.expected) {
            result = MessageSendQueue.QueueState.SENDING;
        } else if (state == MessageSendQueue.QueueState.SENDING) {
            result = MessageSendQueue.QueueState.TOUCHED;
        } else {
            // skip
            result = state;
        }
        return result;
    }

    public ToSendingOperator(MessageSendQueue.QueueState expected) {
        this.expected = expected;
    }
}
