/*
 * A field presenter for choice widgets that holds a String value; it passes the initial value to
 * FieldPresenter and registers one extra property bound through a MultiConsumer.
 */
package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.PresenterHost;
import app.theme2.MultiConsumer;
import app.widget.ChoiceWidget;

public class ChoicePresenter<TBaseView> extends FieldPresenter<TBaseView, ChoiceWidget, String> {
    public ChoicePresenter(@NotNull PresenterHost<TBaseView> owner,
                           @NotNull Function<TBaseView, ChoiceWidget> supplier, String value) {
        super(owner, supplier, value);
        property(new MultiConsumer(5));
    }
}
