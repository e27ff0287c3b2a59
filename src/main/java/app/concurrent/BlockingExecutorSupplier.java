/*
 * Supplies an unbounded cached thread pool whose threads come from NamedThreadFactory with the
 * prefix "Firebase Blocking" and priority value 11, and returns it after passing it through
 * ExecutorsRegistrar.a.
 */
package app.concurrent;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.LazyValue;
import components.ValueProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorSupplier implements ValueProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lightweight = ExecutorsRegistrar.a;
        return ExecutorsRegistrar.a(
                Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)));
    }
}
