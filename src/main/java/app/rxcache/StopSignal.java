/*
 * Single-value marker emitted as a stop signal; motion consumers cast items to it.
 */
package app.rxcache;

public enum StopSignal {
    INSTANCE
}
