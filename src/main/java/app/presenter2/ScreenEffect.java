package app.presenter2;

import app.mvp.Effect;
import app.screen.ScreenModel;

/**
 * An effect that shows one item of the screen's model on the screen's view (DispatchingConsumer
 * kind 5).
 */
public class ScreenEffect extends Effect {

    public ScreenEffect(ScreenModel.Item item) {
        super(item);
    }
}
