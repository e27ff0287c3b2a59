/*
 * Creates a Completable, wraps its emitter in a MessageSendItem, queues the item in a SendState
 * and cancels it twice. It then checks that the queue is empty and that the subscriber got a
 * MESSAGE_CANCELLED error.
 */
package app.dispatch;

import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class SendStateTest {

    /** A queued message that is cancelled leaves the queue and fails once as cancelled; a second cancel does nothing. */
    @Test
    public void cancelRemovesTheMessageAndFailsItOnce() {
        AtomicReference<CompletableEmitter> emitter = new AtomicReference<>();
        // test() subscribes at once, which runs create's callback and fills the reference before
        // the item is built on the next line.
        TestObserver<Void> sent = Completable.create(emitter::set).test();
        MessageSendItem item = new MessageSendItem(new Bounds(), null, emitter.get());
        SendState state = new SendState();
        state.messages.add(item);

        state.cancel(item);
        // The item is already gone, so this second call must not remove anything or throw.
        state.cancel(item);

        assertTrue(state.messages.isEmpty());
        sent.assertError(e -> SendException.codeOf(e) == SendException.SendErrorCode.MESSAGE_CANCELLED);
    }
}
