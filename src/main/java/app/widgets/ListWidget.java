package app.widgets;

import java.util.function.Consumer;

import binding.BinderTarget;
import models.ListModel;

/**
 * A list widget whose rows (T) the user can also swipe away and drag to another place: each swiped
 * row's item and each move (an app.geo.util.Pair2 of the from and to positions) go to the
 * listeners set (null removes one). It can play the swipe hint once, telling onShown when it did.
 */
public interface ListWidget<T> extends ListModel, BinderTarget, BoundView {

    void setOnDeleteListener(Consumer<Object> listener);

    void setOnMoveListener(Consumer<Object> listener);

    void showSwipeDemo(Runnable onShown);
}
