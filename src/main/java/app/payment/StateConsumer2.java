package app.payment;

import java.util.List;

import app.commands.ProgressCommand;
import app.suggest.HintItem;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The address screen's hint search around its load (AddressPresenter), by kind: 0, a new text is
 * being searched, so the progress shows; any other kind, the hints came, and the screen keeps them
 * as its savedAddresses.
 */
public final class StateConsumer2 implements Consumer<Object> {
    public final AddressPresenter presenter;
    public final int kind;

    public StateConsumer2(AddressPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.emit(ProgressCommand.Type.SHOW_PROGRESS, true);
                return;
            default:
                presenter.savedAddresses = (List<HintItem>) value;
        }
    }
}
