package app.binding;

import app.ui.cards.CardItem;
import app.ui.cards.ItemScreen;
import app.ui.cards.ItemViews;

import java.util.function.BiConsumer;

/**
 * Binds each of a card screen's primary items to its row view (app.ui.cards.ItemScreen subscribes it
 * to its model's primary items): the screen's bindItem shows the item in the view.
 */
public final class PrimaryItemsBinder implements BiConsumer<CardItem, ItemViews.ItemView> {
    public final int kind;
    public final ItemScreen screen;

    public PrimaryItemsBinder(int kind, ItemScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void accept(CardItem item, ItemViews.ItemView view) {
        screen.bindItem(item, view);
    }
}
