package crashshield;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

/**
 * Keeps a faulty feature from crashing the app twice: once a feature (its class, or the class of
 * the object given) reports a throwable, it counts as disabled for the rest of the process.
 */
public final class CrashShield {

    private static final Logger LOG = Logger.forClass(CrashShield.class);
    private static final Set<Class<?>> DISABLED = ConcurrentHashMap.newKeySet();

    private CrashShield() {
    }

    private static Class<?> keyOf(Object feature) {
        return feature instanceof Class ? (Class<?>) feature : feature.getClass();
    }

    public static boolean isDisabled(Object feature) {
        return DISABLED.contains(keyOf(feature));
    }

    public static void report(Object feature, Throwable error) {
        Class<?> key = keyOf(feature);
        DISABLED.add(key);
        LOG.error("Disabled " + key.getName() + " after a fault", error);
    }
}
