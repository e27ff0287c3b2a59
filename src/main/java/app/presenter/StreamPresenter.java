package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;

/**
 * Presenter of the element of a view that shows a stream of states (ViewPresenter's main stream):
 * the element is looked up with the given function while the host's view is attached.
 */
public class StreamPresenter<TBaseView> extends BasePresenter<TBaseView, Object> {
    public StreamPresenter(@NotNull PresenterHost<TBaseView> owner, @NotNull Function<TBaseView, ?> supplier) {
        super(owner, (Function<TBaseView, Object>) supplier);
    }
}
