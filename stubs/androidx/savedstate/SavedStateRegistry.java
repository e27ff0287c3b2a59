// Stand-in for the savedstate library's SavedStateRegistry (an AAR-only library), with the
// shortened member names the first commit's androidx copy (b_2) uses: a holds the providers by
// key, b the state restored and not yet consumed, c whether the state was restored.
package androidx.savedstate;

import android.os.Bundle;

import collection.IterableMap;

public final class SavedStateRegistry {
    public final IterableMap<String, SavedStateProvider> a = new IterableMap<>();
    public Bundle b;
    public boolean c;

    /** Gives the state of one component to save (a is saveState). */
    public interface SavedStateProvider {
        Bundle a();
    }
}
