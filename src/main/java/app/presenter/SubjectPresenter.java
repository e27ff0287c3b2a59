/*
 * Shows a value on an observable widget and exposes a PublishSubject through SubjectSource. The
 * widget's listener is installed after the superclass binds and removed before it unbinds, so it
 * is attached only while the widget is bound.
 */
package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.PresenterHost;
import app.presenter.core.SubjectSource;
import app.session.MappingFunction;
import app.startup.DispatchingConsumer;
import app.widget.ObservableWidget;

public class SubjectPresenter<TBaseView, TValue, TWidget extends ObservableWidget<TValue>>
        extends ValuePresenter
        implements SubjectSource<TValue> {
    public final io.reactivex.rxjava3.subjects.PublishSubject<TValue> subject;


    public SubjectPresenter(@NotNull PresenterHost owner, @NotNull Function<TBaseView, TWidget> supplier) {
        super(owner, supplier, new MappingFunction(4));
        subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public final void onBind(@NotNull Object view) {
        TWidget widget = (TWidget) view;
        super.onBind(widget);

        // The widget's listener is a DispatchingConsumer built with this presenter; onUnbind
        // replaces it with null.
        widget.setListener(new DispatchingConsumer(2, this));
    }

    @Override
    public final void onUnbind(@NotNull Object view) {
        TWidget widget = (TWidget) view;
        widget.setListener(null);

        super.onUnbind(widget);
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject<TValue> getSubject() {
        return subject;
    }
}
