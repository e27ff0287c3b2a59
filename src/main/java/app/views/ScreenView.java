package app.views;

import app.screen.ScreenModel;

/**
 * A screen's view that shows the items of its model one at a time (DispatchingConsumer kind 5
 * hands it a ScreenEffect's item).
 */
public interface ScreenView {
    void apply(ScreenModel.Item item);
}
