package billing;

import java.util.ArrayList;

/**
 * The passenger's cards as the server lists them (app.theme2.SwitchFunction kind 11 syncs them into
 * the card store); null cards when the server sent none.
 */
public final class CardList {
    public final ArrayList cards;

    public CardList(ArrayList cards) {
        this.cards = cards;
    }
}
