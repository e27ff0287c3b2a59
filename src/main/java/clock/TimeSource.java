package clock;

/**
 * The time a pre-order is picked in: the current time (ms since the epoch) that the allowed range
 * counts from, the time the default pick counts from, and, for a source in another zone than the
 * device's, that zone's offset and the hint that tells the user their times are local there.
 */
public interface TimeSource {
    long currentTimeMillis();

    long referenceTimeMillis();

    /** The zone's current offset from UTC (ms), or null when the source has no zone of its own. */
    Long timeZoneOffset();

    /** A text telling the user which local time the picked times are in; null without a zone. */
    String localTimeHint();
}
