// Stand-in for Firebase's ExecutorsRegistrar (the Firebase SDK's shared executors; no Firebase
// here). It holds the executors the app's Firebase components are given, each made on first use:
// a, the lightweight pool (app.concurrent.LiteExecutorSupplier kind 0); b, the blocking pool
// (app.concurrent.BlockingExecutorSupplier); c, the one scheduler thread. a(pool) turns a pool into
// a scheduled executor: delayed and periodic tasks wait on the scheduler, then run on the pool.
package com.google.firebase.concurrent;

import app.concurrent.BlockingExecutorSupplier;
import app.concurrent.LiteExecutorSupplier;

import components.LazyValue;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorsRegistrar {
    public static final LazyValue<ScheduledExecutorService> a =
            new LazyValue<>(() -> (ScheduledExecutorService) new LiteExecutorSupplier(0).get());
    public static final LazyValue<ScheduledExecutorService> b =
            new LazyValue<>(() -> (ScheduledExecutorService) new BlockingExecutorSupplier().get());
    public static final LazyValue<ScheduledExecutorService> c = new LazyValue<>(() ->
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Firebase Scheduler");
                thread.setDaemon(true);
                return thread;
            }));

    private ExecutorsRegistrar() {
    }

    public static ScheduledExecutorService a(ExecutorService pool) {
        return new Scheduled(pool, c.get());
    }

    private static final class Scheduled extends AbstractExecutorService implements ScheduledExecutorService {
        private final ExecutorService pool;
        private final ScheduledExecutorService scheduler;

        Scheduled(ExecutorService pool, ScheduledExecutorService scheduler) {
            this.pool = pool;
            this.scheduler = scheduler;
        }

        @Override
        public void execute(Runnable command) {
            pool.execute(command);
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            return scheduler.schedule(() -> pool.execute(command), delay, unit);
        }

        @Override
        public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            // Unlike Firebase's delegating executor, the one shared scheduler thread waits in
            // get() until the pool has run the callable, so a slow callable delays every other
            // delayed or periodic task of every wrapped pool.
            return scheduler.schedule(() -> pool.submit(callable).get(), delay, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            return scheduler.scheduleAtFixedRate(() -> pool.execute(command), initialDelay, period, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            return scheduler.scheduleWithFixedDelay(() -> pool.execute(command), initialDelay, delay, unit);
        }

        /**
         * Firebase's delegating executor refuses shutdown and shutdownNow with an
         * UnsupportedOperationException; this stub passes both on to the wrapped pool and leaves
         * the scheduler running.
         */
        @Override
        public void shutdown() {
            pool.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return pool.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return pool.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return pool.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return pool.awaitTermination(timeout, unit);
        }
    }
}
