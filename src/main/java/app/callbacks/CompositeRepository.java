/*
 * Order gateway that splits work between two collaborators: order commands and lookups go to an
 * OrderService, and member data comes from a MemberStore. The constructor also subscribes the
 * service's order stream and the event bus. Each item becomes a Completable run against the
 * MemberStore, so member data follows orders and events from construction on. All other methods
 * pass their arguments through unchanged and return the service's or the store's own reactive
 * type.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import app.api.Bounds;
import app.api.Money;

import app.api2.DriverInfo;
import app.api2.OrderDetails;

import app.dispatch.TaggedDispatcher;

import sl.Notification2;

import app.platform.EventBus;

import app.repository2.MemberStore;
import app.repository2.OrderService;

import app.sources.OrderGateway;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class CompositeRepository implements OrderGateway {
    /**
     * Receives every create, change, cancel, update and lookup call.
     */
    public final OrderService holder;
    public final MemberStore source;

    public CompositeRepository(OrderService repository, MemberStore orderStore, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.holder = repository;
        this.source = orderStore;
        // Both pipelines write into orderStore, and each stops at its first failing Completable
        // because delayErrors is false.
        compositeDisposable.addAll(new ObservableFlatMapCompletableCompletable(repository.getOrders(), new CallbackDispatcher(7, orderStore), false).subscribe(), new ObservableFlatMapCompletableCompletable(eventBus.observe(), new TaggedDispatcher(21, orderStore), false).subscribe());
    }

    @Override
    public final Single cancelOrder(@NotNull Money price, @NotNull Bounds pickup, @NotNull Bounds paymentMethod, @NotNull String reason) {
        return this.holder.cancelOrder(price, pickup, paymentMethod, reason);
    }

    @Override
    public final Single changeOrder(@NotNull Bounds pickup, @NotNull Bounds driver, @NotNull Money amount) {
        return this.holder.changeOrder(pickup, driver, amount);
    }

    /**
     * startLoc carries no NotNull, so it may be null and is passed on as given; createOrderNoNote
     * is the three-argument form.
     */
    @Override
    public final Single createOrder(@NotNull Money estimate, @NotNull Bounds pickup, @NotNull Bounds paymentMethod, String startLoc) {
        return this.holder.createOrder(estimate, pickup, paymentMethod, startLoc);
    }

    @Override
    public final Single createOrderNoNote(@NotNull Money amount, @NotNull Bounds pickup, @NotNull Bounds paymentMethod) {
        return this.holder.createOrderNoNote(amount, pickup, paymentMethod);
    }

    @Override
    public final Observable<Collection<Notification2>> getMembers() {
        return this.source.getMembers();
    }

    @Override
    public final Single<DriverInfo> getOrderByCode(@NotNull Bounds pickup, @NotNull String contactInfo) {
        return this.holder.getOrderByCode(pickup, contactInfo);
    }

    @Override
    public final Single<OrderDetails> getOrderDetails(@NotNull Bounds id) {
        // Named getOrderDetails here but backed by the service's getOrder.
        return this.holder.getOrder(id);
    }

    @Override
    public final Single updateOrder(@NotNull Money itemId, @NotNull Bounds amount, @NotNull Bounds serviceType) {
        return this.holder.updateOrder(itemId, amount, serviceType);
    }
}
