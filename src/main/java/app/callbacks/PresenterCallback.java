package app.callbacks;

import app.payment.AmountPresenter;
import app.payment.PlacePresenter;
import commands.PlaceCommand;

/**
 * Completion callbacks of the place and amount screens; kind picks the branch: 25 closes the
 * amount screen once the amount is submitted, 26 shows the place screen's address again when
 * picking another address ends (the address may have changed). TransactionsPresenter's 26 (its
 * rows' item binder) is not written yet: the row's icon and details views (ImageWidget,
 * CustomerTransactionsActivity.TransactionHolder.DetailsView) are defined by no file.
 */
public final class PresenterCallback implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    public PresenterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 25) {
            ((AmountPresenter) target).finish();
            return;
        }
        if (kind != 26) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        PlacePresenter presenter = (PlacePresenter) target;
        presenter.emit(PlaceCommand.Type.ALLOW_SAVE, presenter.address.place != null);
        presenter.emit(PlaceCommand.Type.SHOW_PLACE_INFO, new PlaceCommand.PlaceInfo(presenter.address.place, presenter.title, presenter.comment));
    }
}
