package payment;

/** What the cards screen's presenter sends to its view. */
public interface CardsViewContract {
    enum CardActionType {
        SHOW_CARDS,
        ALLOW_ADD_CARD,
        NOTIFY_CARD_ADDED,
        SHOW_CARDS_SWIPE_DEMO,
        SHOW_CARD_PROCESSING_PROGRESS,
        NOTIFY_CARD_NOT_DELETED
    }
}
