/*
 * State update that parks the queue waiting for an acknowledgement. Both SENDING and TOUCHED
 * become WAITING_ACK, so a pending TOUCHED mark is dropped, and other states are kept.
 */
package app.dispatch;

public final class WaitingAckOperator implements java.util.function.UnaryOperator {
    @Override
    public final Object apply(Object t) {
        MessageSendQueue.QueueState s = (MessageSendQueue.QueueState) t;
        if (s == MessageSendQueue.QueueState.SENDING || s == MessageSendQueue.QueueState.TOUCHED) {
            return MessageSendQueue.QueueState.WAITING_ACK;
        } else {
            // Ignore
            return s;
        }
    }
}
