/*
 * Binds one value property to a widget that accepts values: each value set on valueState is pushed
 * to the widget through setValue, and a listener constructed with this presenter is attached to
 * that property.
 */
package app.presenter;

import app.lookup.WidgetLookup;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

import org.jetbrains.annotations.NotNull;

public class BindingPresenter<TBaseView, TWidget extends ValueReceiver<TValue>, TValue> extends BasePresenter<TBaseView, TWidget> {

    public final BasePresenter<TBaseView, TWidget>.Property<TValue> valueState;
    public boolean initialized;

    public BindingPresenter(@NotNull PresenterHost owner,
                            @NotNull WidgetLookup creator) {
        super(owner, creator);
        valueState = property((widget, value) -> widget.setValue(value));
        valueState.listener = new com.appsflyer.internal.a_2(26, this);
    }
}
