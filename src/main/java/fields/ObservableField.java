package fields;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;

import app.widget.ObservableWidget;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * An element of a screen model whose user input comes out of changes: the view hands each new
 * value the user picks to it (onUserInput; a bound ObservableWidget does so itself), and the
 * presenter subscribes.
 */
public abstract class ObservableField<TView, TWidget> extends BasePresenter<TView, TWidget> {
    public final PublishSubject<Object> changes = PublishSubject.create();

    public ObservableField(PresenterHost<TView> host, Function<TView, TWidget> lookup) {
        super(host, lookup);
    }

    /** A value the user picked in the view. */
    public final void onUserInput(Object value) {
        changes.onNext(value);
    }

    /** A widget that reports the user's picks (an ObservableWidget) hands each to onUserInput while bound. */
    @Override
    @SuppressWarnings("unchecked")
    public void onBind(TWidget widget) {
        super.onBind(widget);
        if (widget instanceof ObservableWidget) {
            ((ObservableWidget<Object>) widget).setListener(this::onUserInput);
        }
    }

    @Override
    public void onUnbind(TWidget widget) {
        if (widget instanceof ObservableWidget) {
            ((ObservableWidget<?>) widget).setListener(null);
        }
        super.onUnbind(widget);
    }
}
