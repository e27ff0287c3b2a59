/*
 * Restores and saves a SavedStateRegistry's bundle for the owner given to the constructor.
 * a(Bundle) must run while the object returned by the owner's H4() still reports INITIALIZED: it
 * adds a Recreator and a SavedStateRegistry$1 observer there, takes the nested bundle stored under
 * the registry key, and marks the registry restored. b(Bundle) writes the reverse: the restored
 * entries merged with one bundle per registered provider, under that same key.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.e;
import androidx.lifecycle.k_2;

import collection.IterableMap;

import java.util.Map;

public final class b_2 {
    public final c_2 a;

    public final SavedStateRegistry b;

    public b_2(c_2 owner) {
        this.a = owner;
        this.b = new SavedStateRegistry();
    }

    public final void a(Bundle state) {
        c_2 savedStateRegistryOwner = this.a;
        k_2 lifecycle = savedStateRegistryOwner.H4();
        k_2 lifecycleRegistry = lifecycle;
        if (lifecycle.b == e.c_2.INITIALIZED) {
            lifecycleRegistry.a(new Recreator(this.a));
            SavedStateRegistry registry = this.b;
            // Restoring twice throws, even when the state passed in is null.
            if (registry.c) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            // A null state leaves registry.b as it was, but the registry is still marked restored
            // below.
            if (state != null) {
                registry.b = state.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            // The observer is added only after the restored bundle is in place.
            lifecycleRegistry.a(new SavedStateRegistry$1(registry));
            registry.c = true;
        } else {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
    }

    public final void b(@NonNull Bundle outBundle) {
        SavedStateRegistry registry = this.b;
        Bundle components = new Bundle();
        Bundle savedState = registry.b;
        // Restored entries are copied first, so a provider writing under the same key replaces
        // them.
        if (savedState != null) {
            components.putAll(savedState);
        }
        IterableMap multiscopeObservingList = registry.a;
        IterableMap.EntryIterator it = multiscopeObservingList.new EntryIterator();
        multiscopeObservingList.iterators.put(it, Boolean.FALSE);
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).a());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
