/*
 * Rx consumer for the cards presenter chosen by index: index 0 shows the card-processing progress
 * and ignores its argument; any other index reads a CardListResult.
 */
package app.cards.ui;

import io.reactivex.rxjava3.functions.Consumer;

import payment.CardsViewContract.CardActionType;

import app.presenter4.CardListResult;

public final class ViewActionConsumer implements Consumer {
    public final int index;
    public final CardsPresenter target;

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0: {
                CardsPresenter presenter = target;
                presenter.pushValue(CardActionType.SHOW_CARD_PROCESSING_PROGRESS, true);
                break;
            }
            default: {
                CardsPresenter presenter = target;
                CardListResult listResult = (CardListResult) obj;
                // A failed result pushes nothing, and an argument of another type fails the cast.
                if (listResult.success) {
                    presenter.pushValue(CardActionType.NOTIFY_CARD_ADDED, listResult.card.toViewModel());
                }
                break;
            }
        }
    }

    public ViewActionConsumer(CardsPresenter presenter, int index) {
        this.index = index;
        this.target = presenter;
    }
}
