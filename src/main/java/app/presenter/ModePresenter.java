/*
 * Holds the widget's mode in a single property that starts at NORMAL and reaches the widget
 * through a WidgetBinder; setMode only writes that property and leaves delivery to BasePresenter's
 * property handling.
 */
package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.presenter.core.WidgetBinder;
import app.widget.ModeWidget;

public class ModePresenter<TBaseView> extends BasePresenter<TBaseView, ModeWidget> {
    public final BasePresenter<TBaseView, ModeWidget>.Property<ModeWidget.Mode> modeState;

    public ModePresenter(@NotNull PresenterHost<TBaseView> owner,
                         @NotNull Function<TBaseView, ModeWidget> supplier) {
        super(owner, supplier);

        modeState = this.new Property<>(ModeWidget.Mode.NORMAL, new WidgetBinder(6));
    }

    public final void setMode(ModeWidget.Mode value) {
        modeState.set(value);
    }
}
