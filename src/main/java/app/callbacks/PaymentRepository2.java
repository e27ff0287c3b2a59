/*
 * Resolves a list of ReasonKey requests into Callback maps, reading the profile store first and
 * holding a deferred fallback over the same list. filterByKeys pairs requests with cached
 * callbacks, and PaymentMapper uses it to split hits from misses.
 */
package app.callbacks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchIfEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.callback.Callback;
import app.directions.ReasonKey;
import app.dispatch3.MessageCallable;
import app.geo.util.CollectionUtils;
import app.orders.ReverseMapper;
import app.repository2.ProfileStore;
import app.repository2.ProfileSource;
import contracts.PaymentContract;
import logging.Logger;

/**
 * Answers payment lookups from ProfileStore first and uses MessageCallable for keys the cache does
 * not hold.
 */
public final class PaymentRepository2 implements PaymentContract {

    public final ProfileSource source;
    public final ProfileStore store;
    public final Logger log;

    public PaymentRepository2(ProfileSource source, ProfileStore store) {

        this.log = Logger.getLogger(PaymentRepository2.class);

        this.source = source;
        this.store = store;
    }

    @Override
    public Observable processPayments(ArrayList list) {

        // Keys are collected into a set, so each distinct mapped key is asked of the store once.
        HashSet set = new HashSet<>(CollectionUtils.mapList(list, new ReverseMapper(28)));

        io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable profiles = new io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable<>(
                store.loadProfiles(set),
                new PaymentMapper(this, list, 0));

        io.reactivex.rxjava3.internal.operators.observable.ObservableDefer fallback =
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDefer<>(new MessageCallable(3, this, list));
        // The fallback runs only when the store's Maybe completes empty, because the mapper
        // otherwise always emits at least one map; it then receives the full, unmodified list.
        return new ObservableSwitchIfEmpty<>(profiles, fallback);
    }

    /**
     * Returns a new map, and an empty list gives an empty map. Requests that share one reason each
     * get the same Callback, and every element must be a ReasonKey or the loop's cast fails.
     */
    public static HashMap filterByKeys(Map map, List list) {

        HashMap<ReasonKey, Callback> map2 = new HashMap<>();
        for (ReasonKey reasonKey : (List<ReasonKey>) list) {

            Object reason = reasonKey.reason;
            if (map.containsKey(reason))
                map2.put(reasonKey, (Callback) map.get(reason));
        }
        return map2;
    }
}
