package cardlist;

import app.presenter2.ScreenView;
import binding.TextTarget;
import lists.ListOption;
import models.ListModel;

/**
 * The saved cards screen as cards.CardsModel binds it: a header text, the card list (one CardRow
 * per card) and a footer text shown while the list is empty.
 */
public interface CardsView extends ScreenView {

    /** The row of one card in the list. */
    interface CardRow extends ListOption {
    }

    /** The list's row types; every card item reports CREDIT_CARD. */
    enum ItemType {
        CREDIT_CARD
    }

    TextTarget getHeaderText();

    ListModel getCardsList();

    TextTarget getFooterText();

    /** The rows a delete is asked for (a swipe): an item-click listener set on it is told of each row's card. */
    ListModel getDeletedCards();

    /** The widget of the last notice about a card (added, not deleted). */
    Object getNotice();
}
