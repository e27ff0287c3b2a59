package app.controller;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.registry.Registry;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * Opens the children of a flow (a step's screen: the profile picker, the user info page, the
 * code entry): the supplier makes the child, the show callback gets the id the child is kept under
 * (the flow's view shows its page), and the returned Maybe gives the child's result once it ends
 * (empty when it is closed without one).
 */
public final class ChildLauncher {
    /** The open children by id; DispatchingConsumer kind 4 removes one. */
    public final Registry children = new Registry();
    private int nextId;

    /**
     * Nothing is made before subscription; each subscription opens one child of the parent flow.
     */
    public Maybe launch(Object parent, Object supplier, Object show) {
        return Maybe.defer(() -> {
            Object child = ((Supplier) supplier).get();
            int id;
            synchronized (this) {
                id = ++nextId;
                children.entries.put(id, new Entry(child));
            }
            try {
                if (show instanceof Consumer) {
                    ((Consumer) show).accept(id);
                } else {
                    // An Rx consumer (the launch steps' handlers) may throw; the Maybe then fails.
                    ((io.reactivex.rxjava3.functions.Consumer) show).accept(id);
                }
            } catch (Throwable t) {
                remove(id);
                throw t;
            }
            Entry entry;
            synchronized (this) {
                entry = (Entry) children.entries.get(id);
            }
            if (entry == null) {
                // Closed while it was being shown.
                return Maybe.empty();
            }
            return entry.result.doFinally(() -> remove(id));
        });
    }

    /** The child ended with a result: its launcher's Maybe gives it. */
    public void finish(Object child, Object result) {
        Entry entry = find(child);
        if (entry != null) {
            entry.result.onSuccess(result);
        }
    }

    /** The child was closed without a result: its launcher's Maybe completes empty. */
    public void cancel(Object child) {
        Entry entry = find(child);
        if (entry != null) {
            entry.result.onComplete();
        }
    }

    /** The child kept under id, or null when it is not open (any more). */
    public synchronized Object child(int id) {
        Entry entry = (Entry) children.entries.get(id);
        return entry != null ? entry.child : null;
    }

    /** The child opened last of those still open, or null when none is. */
    public synchronized Object getActiveChild() {
        int last = -1;
        Object child = null;
        for (java.util.Map.Entry<Integer, Object> e : children.entries.entrySet()) {
            if (e.getKey() > last) {
                last = e.getKey();
                child = ((Entry) e.getValue()).child;
            }
        }
        return child;
    }

    private synchronized Entry find(Object child) {
        for (Object value : children.entries.values()) {
            Entry entry = (Entry) value;
            if (entry.child == child) {
                return entry;
            }
        }
        return null;
    }

    private synchronized void remove(int id) {
        children.entries.remove(id);
    }

    static final class Entry {
        final Object child;
        final MaybeSubject<Object> result = MaybeSubject.create();

        Entry(Object child) {
            this.child = child;
        }
    }
}
