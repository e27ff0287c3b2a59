package binding;

/**
 * A view element that offers values between a start and an end, both in milliseconds.
 */
public interface RangeTarget {

    void setRange(long start, long end);
}
