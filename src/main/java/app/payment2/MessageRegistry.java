/*
 * Keeps one wrapper per id and feeds it successive messages, reporting each change to the subclass
 * through onMessageChanged with the old and new message. Disposal marks a wrapper active, which
 * here means marked for disposal, and reports a change to null. A wrapper is removed once its
 * reference count, held in timestamp, is zero. Iteration yields only unmarked wrappers, and
 * capacity 1 marks new wrappers from the start, which hides them from iteration.
 */
package app.payment2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.api.Bounds;

import logging.Logger;

import app.protocol.Message;

import org.jetbrains.annotations.NotNull;

public abstract class MessageRegistry<TWrapper extends MessageWrapper<TMessage>, TMessage extends Message> implements Iterable<TWrapper> {

    public final Logger log = Logger.forClass(getClass());
    public final HashMap<Bounds, TWrapper> items = new HashMap<>();
    /**
     * Only the value 1 is checked; any other capacity leaves new wrappers unmarked.
     */
    public final int capacity;

    public MessageRegistry(int capacity) {
        this.capacity = capacity;
    }

    public final void disposeAll() {
        // Visits unmarked wrappers only; marking the current one does not disturb the iterator,
        // which fetched the next wrapper before handing this one out.
        for (TWrapper wrapper : this) {

            TWrapper wrapper1 = wrapper;
            TMessage message = wrapper.message;
            wrapper.active = true;
            onMessageChanged(wrapper1, message, null);
        }
        // Clears every entry, including wrappers that were already marked and so skipped above.
        items.clear();
    }

    public final void disposeById(Bounds id) {
        final TWrapper wrapper = items.get(id);

        // An unknown id is only logged; nothing is notified or removed.
        if (wrapper == null) {
            log.error("Unable to dispose, no object with id=" + id + ".");

        } else {
            final TMessage tMessage = wrapper.message;
            wrapper.active = true;
            onMessageChanged(wrapper, tMessage, null);

            // active was just set, so this reduces to a zero reference count; e.g. timestamp 2
            // logs "there are 2 refs" and keeps the wrapper in the map.
            final boolean checkReferences = wrapper.timestamp == 0 && wrapper.active;
            if (!checkReferences) {
                log.error("Unable to dispose objectId=" + id + ", cause there are " + wrapper.timestamp + " refs.");
            }

            final boolean deleteObject = wrapper.timestamp == 0 && wrapper.active;
            if (deleteObject) {
                final TWrapper removed = items.remove(id);
                // Removal must return the same wrapper looked up at the start, otherwise this
                // throws.
                if (removed != wrapper) {
                    throw new RuntimeException("Passed object does not match removed object.");
                }
            }
        }
    }

    public final void putMessage(Bounds meta, Message msg) {

        if (msg == null) {
            throw new RuntimeException("Argument message is null");
        }

        final HashMap<Bounds, TWrapper> items = this.items;
        TMessage old;

        {
            TWrapper wrapper = items.get(meta);

            if (wrapper == null) {
                // A fresh wrapper holds a null message, so its first onMessageChanged call
                // receives old as null.
                wrapper = (TWrapper) createWrapper();
                if (capacity == 1) {
                    wrapper.active = true;
                }
                items.put(meta, wrapper);
            }
            // old is read before setMessage replaces it.
            old = wrapper.message;
            wrapper.setMessage((TMessage) msg);
            onMessageChanged(wrapper, old, (TMessage) msg);
        }
    }

    public abstract void onMessageChanged(TWrapper object, TMessage old, TMessage message);

    public abstract MessageWrapper createWrapper();

    @Override
    @NotNull
    public final Iterator<TWrapper> iterator() {
        return new MessageIterator<>(items);
    }

    public static final class MessageIterator<TWrap extends MessageWrapper<TMess>, TMess extends Message> implements Iterator {

        public final Iterator<TWrap> wrapperIterator;
        public TWrap current;
        public boolean hasNextValue;

        /**
         * advance runs once here so hasNext is correct before the first next call; an empty or
         * fully marked map gives false straight away.
         */
        public MessageIterator(HashMap items) {
            this.wrapperIterator = items.values().iterator();

            advance();
        }

        public final void advance() {
            hasNextValue = false;
            current = null;
            while (wrapperIterator.hasNext()) {
                final TWrap next = wrapperIterator.next();
                if (!next.active) {
                    hasNextValue = true;
                    current = next;
                    break;
                }
            }
        }

        @Override
        public final boolean hasNext() {
            return hasNextValue;
        }

        @Override
        public final Object next() {
            final TWrap result = current;

            // Past the end, current is null, so next throws NoSuchElementException instead of
            // returning null.
            if (result == null) {
                throw new NoSuchElementException();
            }

            advance();

            return result;
        }
    }
}
