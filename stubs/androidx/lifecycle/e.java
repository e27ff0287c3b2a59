// Stand-in for lifecycle-runtime's Lifecycle under the shortened name the first commit's androidx
// copy uses (an AAR-only library): c_2 is its State, in the library's order.
package androidx.lifecycle;

public abstract class e {
    public enum c_2 {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
