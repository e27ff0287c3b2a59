package app.pages;

import app.presenter2.Transition;

/**
 * A presenter that opens pages through its navigator (DispatchingConsumer kind 7 opens the page
 * it receives, always RIGHT_TO_LEFT).
 */
public abstract class PagePresenter {

    /** Shows the page at an index with a transition. */
    public interface Navigator {
        void showPage(int index, Transition.Direction direction);
    }

    public final Navigator navigator;

    protected PagePresenter(Navigator navigator) {
        this.navigator = navigator;
    }
}
