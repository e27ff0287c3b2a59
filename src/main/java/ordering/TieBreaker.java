package ordering;

/** Settles a comparison's result: a non-zero result stands, a tie is decided by the items themselves. */
public interface TieBreaker {
    Object resolve(Object first, Object second, Object result);
}
