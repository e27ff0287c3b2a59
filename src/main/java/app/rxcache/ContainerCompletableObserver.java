/*
 * Observer that ties an item's lifetime to a CompletableContainer: on subscribe the upstream
 * disposable joins the container's composite and a fresh CompletableSubject is registered in
 * pendingItems with the item's supplier; on termination both are removed and the subject
 * completes. Downstream receives its own disposable, built from an IndexedConsumer over this
 * observer, not the upstream one.
 */
package app.rxcache;

import app.dispatch.IndexedConsumer;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public final class ContainerCompletableObserver implements io.reactivex.rxjava3.core.CompletableObserver {
    public final io.reactivex.rxjava3.core.CompletableObserver downstream;
    public final CompletableContainer container;
    public final Supplier itemSupplier;
    public final io.reactivex.rxjava3.subjects.CompletableSubject subject;
    public io.reactivex.rxjava3.disposables.Disposable upstreamDisposable;

    public ContainerCompletableObserver(CompletableContainer container, Supplier itemSupplier, io.reactivex.rxjava3.core.CompletableObserver downstream) {
        this.container = container;
        this.itemSupplier = itemSupplier;
        this.downstream = downstream;
        this.subject = io.reactivex.rxjava3.subjects.CompletableSubject.create();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable loggingDisposable) {
        // Must run before onComplete or onError, which remove upstreamDisposable from the
        // composite.
        this.upstreamDisposable = loggingDisposable;
        this.container.disposables.add(this.upstreamDisposable);
        CompletableContainer completableContainer = this.container;
        completableContainer.pendingItems.put(this.subject, this.itemSupplier);
        io.reactivex.rxjava3.core.CompletableObserver notifyingDownstream = this.downstream;
        IndexedConsumer consumer = new IndexedConsumer(16, this);
        notifyingDownstream.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(consumer));
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
        CompletableContainer completableContainer = this.container;
        // delete removes the disposable from the composite without disposing it, as the upstream
        // has already terminated.
        completableContainer.disposables.delete(this.upstreamDisposable);
        this.container.pendingItems.remove(this.subject);
        this.subject.onComplete();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        CompletableContainer completableContainer = this.container;
        completableContainer.getClass();
        this.downstream.onError(throwable);
        this.container.disposables.delete(this.upstreamDisposable);
        this.container.pendingItems.remove(this.subject);
        // The subject completes on error too, so anything waiting on it learns only that the item
        // ended, not how.
        this.subject.onComplete();
    }
}
