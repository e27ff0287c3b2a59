/*
 * Serves AddressPresenter by kind: kind 0 stores the received Waypoint as the address and closes
 * the screen, and any other kind hides the progress indicator.
 */
package app.payment;

import app.api.Waypoint;
import app.commands.ProgressCommand;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressConsumer implements Consumer {
    public final int kind;
    public final AddressPresenter presenter;

    public ProgressConsumer(AddressPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                // The address is set before finish() so it is in place when the screen closes.
                presenter.address = (Waypoint) object;
                presenter.finish();
                break;
            default:
                presenter.emit(ProgressCommand.Type.SHOW_PROGRESS, false);
                break;
        }
    }
}
