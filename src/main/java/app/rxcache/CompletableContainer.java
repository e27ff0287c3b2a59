/*
 * Tracks subscriptions to Completables: subscribeItem lifts the source through an operator built
 * with this container and a label supplier, subscribes with a completion observer and an error
 * consumer given the logger and label, and bundles the subscription with its cleanup into one
 * action disposable. That disposable joins the shared composite unless the holder already had a
 * value, so disposing the composite runs each added cleanup. pendingItems maps per-item subjects
 * to their suppliers while items run.
 */
package app.rxcache;

import io.reactivex.rxjava3.internal.operators.completable.CompletableLift;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicReference;

import geo.ErrorConsumer;

import tilecache.DisposableSetter;

import app.session2.StringSupplier;

import presenter2.SubscriptionCleanup;

import v4.RecaptchaTokenSource;

import logging.Logger;

public final class CompletableContainer {
    public static final int DEFAULT_FLAG = 0;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final ConcurrentHashMap pendingItems = new ConcurrentHashMap();

    static {
        Duration.ofSeconds(30L);
        Duration.ofSeconds(10L);
    }

    public final void subscribeItem(io.reactivex.rxjava3.core.Completable completable, Logger logger, String label) {
        boolean isSubscribeOwner = true;
        StringSupplier labelSupplier = new StringSupplier(label, 1);
        AtomicReference disposableHolder = new AtomicReference();
        DisposableSetter disposableAwareObserver = new DisposableSetter(3, this, disposableHolder);
        completable.getClass();
        RecaptchaTokenSource mapper = new RecaptchaTokenSource(11, this, labelSupplier);
        CompletableLift publicFacingCompletable = new CompletableLift(completable, mapper);
        io.reactivex.rxjava3.disposables.Disposable disposable = publicFacingCompletable.subscribe(disposableAwareObserver, new ErrorConsumer(logger, labelSupplier, disposableAwareObserver, 1));
        // fromAction runs the cleanup once, on the first dispose.
        SubscriptionCleanup cleanup = new SubscriptionCleanup(4, disposable, disposableAwareObserver);
        io.reactivex.rxjava3.disposables.Disposable sharedDisposable = io.reactivex.rxjava3.disposables.Disposable.fromAction(cleanup);
        // Only track the shared disposable if no other value was stored in the holder first.
        while (true) {
            // The holder was handed to the observer at construction; a failed compareAndSet
            // followed by a null read loops to try again.
            if (disposableHolder.compareAndSet(null, sharedDisposable)) {
                break;
            } else if (disposableHolder.get() != null) {
                isSubscribeOwner = false;
                break;
            }
        }
        if (isSubscribeOwner) {
            this.disposables.add(sharedDisposable);
        }
    }
}
