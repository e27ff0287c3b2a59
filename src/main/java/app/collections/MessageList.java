package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A list whose iterator tells in a field whether another value follows (hasNextValue), as the
 * session's order layers are walked (HomePresenter adds each existing layer to its map).
 */
public final class MessageList<T> extends ArrayList<T> {

    @Override
    public Iterator<T> iterator() {
        return new MessageIterator();
    }

    /** Walks the list in order; hasNextValue is true while a value is left to take. */
    public final class MessageIterator implements Iterator<T> {
        public int index;
        public boolean hasNextValue = !isEmpty();

        @Override
        public boolean hasNext() {
            return hasNextValue;
        }

        @Override
        public T next() {
            if (index >= size()) {
                throw new NoSuchElementException();
            }
            T value = get(index++);
            hasNextValue = index < size();
            return value;
        }

        @Override
        public void remove() {
            if (index == 0) {
                throw new IllegalStateException();
            }
            MessageList.this.remove(--index);
            hasNextValue = index < size();
        }
    }
}
