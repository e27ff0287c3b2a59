// Stand-in for the savedstate library's lifecycle observer of a SavedStateRegistry (an AAR-only
// library), under the name the first commit's androidx copy (b_2) uses: it is added to the owner's
// lifecycle once the registry is restored and keeps the registry it watches.
package androidx.savedstate;

public final class SavedStateRegistry$1 {
    public final SavedStateRegistry registry;

    public SavedStateRegistry$1(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
