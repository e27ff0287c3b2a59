package connectivity;

import io.reactivex.rxjava3.core.Observable;

/**
 * Tells whether the device is online (app.usage.DeviceStateMonitor, from the connectivity
 * broadcasts); the order screen's map follows it (app.order.OrderPresenter).
 */
public interface ConnectivityTracker {
    /** Whether the device is connected: at once the current state, then each change. */
    Observable<Boolean> changes();
}
