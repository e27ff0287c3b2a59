/*
 * Specializes SubjectPresenter for toggle widgets with Boolean values, and sets the value to false
 * so the toggle has a defined state before any input.
 */
package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.PresenterHost;
import app.widget.ToggleWidget;

public class ToggleBindingPresenter<TBaseView> extends
        SubjectPresenter<TBaseView, Boolean, ToggleWidget> {

    public ToggleBindingPresenter(@NotNull PresenterHost<TBaseView> owner,
                                  @NotNull Function<TBaseView, ToggleWidget> supplier) {
        super(owner, supplier);

        setValue(Boolean.FALSE);
    }
}
