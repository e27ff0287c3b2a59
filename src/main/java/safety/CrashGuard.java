package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import logging.Logger;

/**
 * Keeps the analytics client's failures from reaching the app: a part (a class or an object) that
 * has thrown once is marked as crashing, logged, and skipped by its callers from then on.
 */
public final class CrashGuard {
    private static final Logger LOG = Logger.forClass(CrashGuard.class);
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object part) {
        return CRASHING.contains(part);
    }

    /** Marks the part as crashing after it threw; later calls to it are skipped. */
    public static void handle(Object part, Throwable th) {
        CRASHING.add(part);
        LOG.error("Disabled after an error: " + part, th);
    }
}
