// Stand-in for LifecycleOwner under the shortened name the first commit's androidx copy uses (an
// AAR-only library): H4 gives the owner's lifecycle registry.
package androidx.lifecycle;

public interface j_2 {
    k_2 H4();
}
