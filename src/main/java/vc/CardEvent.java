package vc;

import app.mvp.Intent2;

/** What the user chose about a card. */
public final class CardEvent extends Intent2<CardEvent.Action> {
    public enum Action {
        PENDING_CARD_AGREED,
        SHOW_APP_SETTINGS
    }

    public CardEvent(Action action) {
        super(action, null);
    }
}
