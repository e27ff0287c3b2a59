/*
 * Rx Action whose index picks what it resets: 0 clears an AddressList, and any other value sets a
 * TripRepository's loaded flag to false.
 */
package app.callbacks;

import app.driver.TripRepository;

import app.repository2.AddressList;

import io.reactivex.rxjava3.functions.Action;

public final class CleanupAction implements Action {
    public final int index;
    /**
     * Must have the type the index expects, or run throws ClassCastException.
     */
    public final Object target;

    public CleanupAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((AddressList) this.target).clear();
                return;
            default:
                ((TripRepository) this.target).loaded = false;
                return;
        }
    }
}
