/*
 * Address gateway that asks an AddressQuery first and falls back lazily when that returns nothing.
 * Both lookups switch to a deferred source only on an empty result. The fallbacks receive this
 * object, whose AddressRepository, AddressQuery and disposables are public; ListConsumer, for
 * example, saves lists through remote and tracks each save in disposables.
 */
package app.callbacks;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

import app.common.IndexedCallable;

import logging.Logger;

import app.repository2.AddressQuery;
import app.repository2.AddressRepository;

import app.session2.SwitchSupplier;

import app.sources.AddressGateway;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class PaymentRepository implements AddressGateway {
    public final AddressRepository gateway;
    public final AddressQuery remote;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Logger logger = Logger.forClass(PaymentRepository.class);

    public PaymentRepository(AddressRepository addressStore, AddressQuery addressLookup) {
        this.gateway = addressStore;
        this.remote = addressLookup;
    }

    @Override
    public final Single<Address2> loadAddress(NearbyPlace addressInfo) {
        // Only the placeId of addressInfo drives the first lookup; the fallback receives the whole
        // addressInfo.
        return this.remote.findAddress(addressInfo.placeId).switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleDefer(new SwitchSupplier(3, this, addressInfo)));
    }

    @Override
    public final Maybe<List<NearbyPlace>> queryAddresses(Point state, Float radius) {
        return this.remote.queryAddresses(state, radius).switchIfEmpty(new io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<>(new IndexedCallable(2, state, this, radius)));
    }
}
