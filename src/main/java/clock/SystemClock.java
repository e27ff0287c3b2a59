/*
 * Clock backed by wall time, in milliseconds since the Unix epoch, so readings move if the device
 * clock is changed.
 */
package clock;

public final class SystemClock implements Clock {
    @Override
    public final long now() {
        return java.lang.System.currentTimeMillis();
    }
}
