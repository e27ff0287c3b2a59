package app.filters;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Matches a (tag, time in milliseconds) entry that is older than a day, so that it can be pruned.
 */
public final class StaleEntryPredicate implements Predicate<Map.Entry<String, Long>> {

    public static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;

    public final int kind;

    public StaleEntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Map.Entry<String, Long> entry) {
        Long time = entry.getValue();
        return time == null || System.currentTimeMillis() - time > MAX_AGE_MS;
    }
}
