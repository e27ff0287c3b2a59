package app.presenter;

import app.orders.ForwardMapper;

import mvp.ViewContext;

import org.jetbrains.annotations.NotNull;

/** Pattern presenter for input of up to four digits. */
public class DigitLimitPresenter<TBaseView> extends PatternPresenter<TBaseView, Object, Integer> {
    public DigitLimitPresenter(@NotNull ViewContext context, @NotNull ForwardMapper mapper) {
        // The pattern allows zero to four ASCII digits, so empty input matches as well.
        super(context, mapper, "\\d{0,4}");
    }
}
