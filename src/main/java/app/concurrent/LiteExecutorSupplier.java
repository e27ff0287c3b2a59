/*
 * For kind 0, returns a fixed-size thread pool whose threads are named with "Firebase Lite" and
 * carry a StrictMode policy that detects every violation and logs it. The pool is passed through
 * ExecutorsRegistrar.a. Every other kind yields null.
 */
package app.concurrent;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.LazyValue;
import ids.IdGenerator;
import components.ValueProvider;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LiteExecutorSupplier implements ValueProvider {
    public final int kind;

    public LiteExecutorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                Random random = IdGenerator.RANDOM;
                return null;
            }
            case 0: {
                LazyValue<ScheduledExecutorService> lightweight = ExecutorsRegistrar.a;
                // The pool gets at least two threads, even on a single-core device; an eight-core
                // device gets eight.
                int availableProcessors = Math.max(2, Runtime.getRuntime().availableProcessors());
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                return ExecutorsRegistrar.a(
                        Executors.newFixedThreadPool(availableProcessors, new NamedThreadFactory("Firebase Lite", 0, policy)));
            }
        }
    }
}
