package receivers;

import app.commands.AmountCommand;
import app.payment.AmountPresenter;
import app.payment.PlacePresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives values for a screen, by kind: 0 shows the amount screen's current amount; 1 takes the
 * address picked for the place screen and shows it there (PresenterCallback 26 shows the place
 * again when the pick ends with none).
 */
public final class PresenterReceiver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public PresenterReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((AmountPresenter) target).emit(new AmountCommand(AmountCommand.Type.SHOW_AMOUNT, value));
                return;
            case 1:
                // The address screen's waypoint is where the place now is; its comment stays.
                ((PlacePresenter) target).address.point = (app.api.Waypoint) value;
                ((PlacePresenter) target).emit(commands.PlaceCommand.Type.SHOW_ADDRESS, value);
                return;
            default:
                throw new IllegalStateException("PresenterReceiver kind " + kind + " is not known");
        }
    }
}
