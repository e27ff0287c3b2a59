package dispatch;

import campaigns.Message;
import inapp.ListenerRegistry;

/**
 * Small tasks run on an executor; kind selects the behaviour. Kind 6: tells one registered dismiss
 * listener that the message was dismissed.
 */
public final class Runnables implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public Runnables(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("Runnables kind " + kind + " is not known");
        }
        ((ListenerRegistry.DismissListener) target).messageDismissed((Message) payload);
    }
}
