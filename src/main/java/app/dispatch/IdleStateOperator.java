/*
 * State update that ends a sending pass. SENDING becomes IDLE, TOUCHED goes back to SENDING, and
 * any other state is returned unchanged. TOUCHED is the state ToSendingOperator records when a
 * send is requested during SENDING.
 */
package app.dispatch;

public final class IdleStateOperator implements java.util.function.UnaryOperator {
    @Override
    public final Object apply(Object t) {
        MessageSendQueue.QueueState s = (MessageSendQueue.QueueState) t;
        MessageSendQueue.QueueState result;
        if (s == MessageSendQueue.QueueState.SENDING) {
            result = MessageSendQueue.QueueState.IDLE;
        } else if (s == MessageSendQueue.QueueState.TOUCHED) {
            result = MessageSendQueue.QueueState.SENDING;
        } else {
            result = s;
        }
        return result;
    }
}
