/*
 * An immutable pair of values whose equality and hash both come from the two halves, so a pair can
 * serve as a map key or set element.
 */
package app.geo.util;

import java.util.Objects;

/** Two values held together; equal when both halves are equal. */
public final class Pair2<A, B> {

    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof ignores type arguments, so pairs of any declared types are equal when their
        // halves are.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Null halves hash as 0, and equal pairs hash equally, as equals requires.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "Pair2{" + first + ", " + second + "}";
    }
}
