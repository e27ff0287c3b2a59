package app.loader;

import app.api.Bounds;
import app.cards.ui.CardsPresenter;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/**
 * Loads the items of a card list for the cards screen (app.cards.ui.CardsPresenter); the loader
 * runs as an actor over the given state and action types (app.screen.RegionPresenter).
 */
public interface ItemLoader<TState, TAction> {
    Maybe<?> loadItems(CardsPresenter presenter, List<Bounds> items);
}
