/*
 * Does nothing in every CommListener callback. Subclasses can override only onError, onPause and
 * onTick, because start, onResume and stop are final.
 */
package app.comms;

public class CommListenerAdapter implements CommListener {
    @Override
    public final void start() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public void onTick(long time) {
    }
}
