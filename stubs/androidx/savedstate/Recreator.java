// Stand-in for the savedstate library's Recreator (an AAR-only library): the lifecycle observer
// that b_2 adds for its owner when the owner is created; it keeps the owner.
package androidx.savedstate;

public final class Recreator {
    public final c_2 owner;

    public Recreator(c_2 owner) {
        this.owner = owner;
    }
}
