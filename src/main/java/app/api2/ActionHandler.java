package app.api2;

import java.util.function.Consumer;

import screen.ScreenPresenter;
import screen.ScreenState;

/**
 * One class for the screens' small handlers; the kind picks the work:
 * 26 is the pre-order time screen's handler of each time change (ScreenPresenter): while the time
 * is still being picked, the time field shows the new value in the screen's time format at once;
 * the TIME_CHANGED intent follows later on its own timer.
 */
public final class ActionHandler implements Consumer {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 26: {
                ScreenPresenter presenter = (ScreenPresenter) target;
                long time = (Long) value;
                ((ScreenState) presenter.model).timeSubject.setText(presenter.getFormats().timeFormat.format(Long.valueOf(time)));
                return;
            }
            default:
                throw new IllegalArgumentException("ActionHandler kind " + kind);
        }
    }
}
