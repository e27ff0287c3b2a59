/*
 * SessionAction that forwards its value to one session hook chosen by kind: 0 to onError as a
 * Throwable, 1 to onText as a String, any other to onMessage as a Message. ConnectionLoop uses
 * kinds 0 and 1, and MessageHandler uses kind 2. A value of the wrong type fails the cast in
 * execute.
 */
package app.session2;

import java.io.Serializable;

import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;

public final class ValueAction implements SessionAction {
    public final int kind;
    public final Object value;

    @Override
    public Completable execute(ConnectionSession session) {
        Completable completable;
        switch (this.kind) {
            case 0 :
                completable = session.onError((Throwable) this.value);
                break;
            case 1 :
                completable = session.onText((String) this.value);
                break;
            default:
                completable = session.onMessage((Message) this.value);
                break;
        }
        return completable;
    }

    public ValueAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
