package app.geo.util;

/**
 * A fixed ring of twenty key-value entries; position is the slot that the next entry takes, and
 * writers wrap it round (the oldest entry is overwritten).
 */
public final class RingBuffer<K, V> {

    public static final int CAPACITY = 20;

    @SuppressWarnings("unchecked")
    public final Pair2<K, V>[] entries = new Pair2[CAPACITY];
    public int position;
}
