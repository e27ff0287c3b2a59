/*
 * Rx action for the cards presenter chosen by caseIndex: 0 emits the swipe demo command once a
 * hint completes; any other value hides the progress that ViewActionConsumer index 0 showed.
 */
package app.cards.ui;

import io.reactivex.rxjava3.functions.Action;

import payment.CardsViewContract.CardActionType;

public final class ViewActionRunnable implements Action {
    public final int caseIndex;
    public final CardsPresenter target;

    @Override
    public final void run() {
        CardsPresenter presenter = this.target;
        switch (this.caseIndex) {
            case 0:
                presenter.emit(CardActionType.SHOW_CARDS_SWIPE_DEMO);
                break;
            default:
                presenter.sendCommand(CardActionType.SHOW_CARD_PROCESSING_PROGRESS, false);
                break;
        }
    }

    public ViewActionRunnable(CardsPresenter presenter, int index) {
        this.caseIndex = index;
        this.target = presenter;
    }
}
