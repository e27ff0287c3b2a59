package app.presenter4;

/** The result of adding a card to the card list: whether it succeeded, and the card added. */
public final class CardListResult {
    /** A card as the list holds it; the view shows its view model. */
    public interface Card {
        Object toViewModel();
    }

    public final boolean success;
    public final Card card;

    public CardListResult(boolean success, Card card) {
        this.success = success;
        this.card = card;
    }
}
