package app.callbacks;

import app.payment.AmountPresenter;
import app.payment.PlacePresenter;
import commands.PlaceCommand;

/**
 * Completion callbacks of the place and amount screens; kind picks the branch: 25 closes the
 * amount screen once the amount is submitted, 26 shows the place screen's address again when
 * picking another address ends (the address may have changed). TransactionsPresenter's 26 is its
 * rows' item binder: a transaction's row shows its amount.
 */
public final class PresenterCallback implements io.reactivex.rxjava3.functions.Action, java.util.function.BiConsumer<Object, Object> {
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

    @Override
    public final void accept(Object item, Object row) {
        ((app.transactions.TransactionsView.TransactionRowView) row).getAmountText()
                .setText(((app.transactions.TransactionsPresenter.TransactionItem) item).amountText);
    }
}
