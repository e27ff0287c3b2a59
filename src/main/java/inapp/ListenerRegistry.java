package inapp;

import campaigns.Action;
import campaigns.Message;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The listeners told about in-app message actions; each one is called on the registry's executor. */
public final class ListenerRegistry {
    /** Told when the user takes an action in a message. */
    public interface ActionListener {
        void messageClicked(Message message, Action action);
    }

    /** One registered listener. */
    public static final class Entry {
        public final ActionListener listener;

        public Entry(ActionListener listener) {
            this.listener = listener;
        }
    }

    /** Told when the user dismisses a message. */
    public interface DismissListener {
        void messageDismissed(Message message);
    }

    public final Map<ActionListener, Entry> actionListeners = new LinkedHashMap<>();
    /** The dismiss listeners, each registered under itself. */
    public final Map<DismissListener, DismissListener> listeners = new LinkedHashMap<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public synchronized void addActionListener(ActionListener listener) {
        actionListeners.put(listener, new Entry(listener));
    }

    public synchronized void removeActionListener(ActionListener listener) {
        actionListeners.remove(listener);
    }

    public synchronized void addDismissListener(DismissListener listener) {
        listeners.put(listener, listener);
    }

    public synchronized void removeDismissListener(DismissListener listener) {
        listeners.remove(listener);
    }
}
