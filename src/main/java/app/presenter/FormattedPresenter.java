package app.presenter;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import binding.TextTarget;

/**
 * Presenter of a text that shows a formatted value (PricePresenter: a price): the subclass formats
 * the value by its settings (an app.settings.PriceSettings for a price) and sets the text, which is
 * shown by the host view's text element.
 */
public class FormattedPresenter<TBaseView> extends BasePresenter<TBaseView, Object> {
    public final Object settings;
    public final BasePresenter<TBaseView, Object>.Property<String> text = property(FormattedPresenter::showText);

    public FormattedPresenter(@NotNull PresenterHost<TBaseView> owner, @NotNull Object settings) {
        super(owner, view -> view instanceof TextTarget ? view : null);
        this.settings = settings;
    }

    private static void showText(Object widget, String text) {
        if (widget instanceof TextTarget) {
            ((TextTarget) widget).setText(text);
        }
    }
}
