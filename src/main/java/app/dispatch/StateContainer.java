package app.dispatch;

import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;

/**
 * The session's state as the screens that send through it see it (the app's OrderState, a
 * MessageSendQueue): a message sent completes when the server has answered it.
 */
public interface StateContainer {
    Completable sendMessageCompletable(Message message);
}
