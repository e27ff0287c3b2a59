/*
 * Attach listener that ScreenPresenter registers so that its view field follows the attached view.
 */
package app.presenter3;

import app.model.ViewAttachListener;
import app.presenter2.ScreenView;

import org.jetbrains.annotations.NotNull;

public final class PresenterViewCallback implements ViewAttachListener {

    public final ScreenPresenter presenter;

    public PresenterViewCallback(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAttach(@NotNull Object view) {
        ScreenView p = (ScreenView) view;

        this.presenter.view = p;
    }

    @Override
    public final void onDetach(@NotNull Object view) {
        // Detaching leaves presenter.view unchanged, so it still refers to the last attached view.
        ScreenView p = (ScreenView) view;
    }
}
