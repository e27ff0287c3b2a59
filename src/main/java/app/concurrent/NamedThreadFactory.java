/*
 * Creates each thread through the JDK default factory, wrapping the task together with this
 * factory in a TwoArgRunnable. It then renames the thread with the prefix and a running number.
 * Priority and policy are not applied in newThread itself; they stay reachable through the factory
 * handed to the wrapper.
 */
package app.concurrent;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import lambdas.TwoArgRunnable;

// Creates threads named with a prefix and a running number.
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    /**
     * Starts at 0 and is shared by every thread this factory makes. With the prefix "Firebase
     * Lite", the first thread is "Firebase Lite Thread #0" and the next is #1.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = DEFAULT_FACTORY.newThread(new TwoArgRunnable(12, this, task));
        // getAndIncrement keeps the numbers distinct when a pool adds threads concurrently.
        // Locale.ROOT keeps the digits in ASCII whatever the device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
