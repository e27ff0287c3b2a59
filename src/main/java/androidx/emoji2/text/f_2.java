package androidx.emoji2.text;

import campaigns.Action;
import campaigns.Message;
import inapp.ListenerRegistry;

/**
 * The program's own task (under the shortened name its callers use) that tells one registered
 * listener of the in-app messages about a message, run on the listener registry's executor.
 * Kind 8: the action listener of the entry is told that the message's action was taken.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final Object message;
    public final Object value;
    public final int kind;

    public f_2(Object target, Object message, Object value, int kind) {
        this.target = target;
        this.message = message;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) {
            throw new IllegalStateException("f_2 kind " + kind + " is not a listener task");
        }
        ((ListenerRegistry.Entry) target).listener.messageClicked((Message) message, (Action) value);
    }
}
