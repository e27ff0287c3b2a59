package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.BasicWidget;

/**
 * Adds nothing to BasePresenter beyond restricting the widget type to BasicWidget.
 */
public class WidgetPresenter<TBaseView, TWidget extends BasicWidget> extends BasePresenter<TBaseView, TWidget> {
    public WidgetPresenter(@NotNull PresenterHost<TBaseView> owner,
                           @NotNull Function<TBaseView, TWidget> supplier) {
        super(owner, supplier);
    }
}
