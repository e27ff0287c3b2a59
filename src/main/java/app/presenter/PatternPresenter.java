package app.presenter;

import java.util.function.Function;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;

/**
 * Presenter of an input that takes only text matching a pattern (DigitLimitPresenter: up to four
 * digits): text that matches becomes the input's text, other text is refused and the last good
 * text stays.
 */
public class PatternPresenter<TBaseView, TWidget, TValue> extends BasePresenter<TBaseView, TWidget> {
    public final Pattern pattern;
    public final BasePresenter<TBaseView, TWidget>.Property<String> text = property(PatternPresenter::showText);

    public PatternPresenter(@NotNull PresenterHost<TBaseView> owner, @NotNull Function<TBaseView, TWidget> supplier, String regex) {
        super(owner, supplier);
        this.pattern = Pattern.compile(regex);
    }

    /** Takes the input's text when it matches the pattern; returns whether it did. */
    public final boolean onTextChanged(String input) {
        String value = input == null ? "" : input;
        if (!pattern.matcher(value).matches()) {
            return false;
        }
        text.set(value);
        return true;
    }

    private static void showText(Object widget, String text) {
        if (widget instanceof binding.TextTarget) {
            ((binding.TextTarget) widget).setText(text);
        }
    }
}
