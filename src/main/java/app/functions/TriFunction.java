/*
 * A three-argument function whose single method, apply2, returns an R.
 */
package app.functions;

public interface TriFunction<T1, T2, T3, R> {
    R apply2(T1 v1, T2 v2, T3 v3);
}
