package device;

/**
 * Merges two optional results into a list: the callback gets the list and the two Optionals and
 * returns the list with the present values added.
 */
public interface ResultMerger {

    interface Callback {
        Object merge(Object list, Object first, Object second);
    }
}
