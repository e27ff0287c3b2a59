package platform;

import clock.Clock;

/** The device's wall clock. */
public final class PlatformClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
