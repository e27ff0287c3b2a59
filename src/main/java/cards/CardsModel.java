/*
 * Holds the card list screen's slots: a header text, a footer text and a card list. Each slot is
 * tied to its CardsView getter when the model is built.
 */
package cards;

import app.presenter.core.PresenterHost;
import cardlist.CardsView;
import screen.ViewModel;

public final class CardsModel extends ViewModel<CardsView> {

    public final screens.ViewModel<CardsView, CardsView>.Text headerText;
    public final screens.ViewModel<CardsView, CardsView>.ItemList<CardsPresenter.CardItem, CardsView.CardRow, CardsView.ItemType> cardList;
    public final screens.ViewModel<CardsView, CardsView>.Text footerText;

    public CardsModel(PresenterHost<CardsView> host) {
        super(host);
        headerText = new Text(CardsView::getHeaderText);
        cardList = new ItemList<>(CardsView::getCardsList);
        footerText = new Text(CardsView::getFooterText);
    }
}
