/*
 * Loads profiles for a set of keys. The set becomes one ProfileRequest that is sent through
 * ApiClient, and the reply is mapped by CallbackDispatcher kind 25 using the shared
 * ProfileCollector.
 */
package app.driver;

import app.api.ProfileRequest;
import app.callbacks.CallbackDispatcher;
import app.client.ApiClient;
import app.collectors.ProfileCollector;
import app.collectors.ProfileMapper;
import app.repository2.ProfileSource;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.HashSet;

public final class SetLookup implements ProfileSource {
    public final ApiClient repository;
    public final ProfileCollector mapper;
    public final ProfileMapper filter;

    public SetLookup(ApiClient repository) {
        this.repository = repository;
        this.mapper = new ProfileCollector();
        this.filter = new ProfileMapper();
    }

    @Override // app.repository2.ProfileSource
    public final Single loadProfileSet(HashSet set) {
        ProfileRequest request = ProfileMapper.toRequest(set);
        Single single = this.repository.send(request);
        // The same collector instance serves every call, so any state it keeps is shared across
        // lookups.
        ProfileCollector profileCollector = this.mapper;
        CallbackDispatcher dispatcher = new CallbackDispatcher(25, profileCollector);
        // SingleMap applies the dispatcher only to a success value; an error from send passes
        // through unchanged.
        return new SingleMap<>(single, dispatcher);
    }
}
