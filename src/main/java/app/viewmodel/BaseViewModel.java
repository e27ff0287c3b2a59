package app.viewmodel;

import app.binding.ViewBindings;
import app.model.OptionalSource;
import app.presenter.core.PresenterHost;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.function.Function;

/**
 * A screen model with the detail form's element kinds: a state text, a text field the user
 * writes into, and a button that is enabled or not. Each takes its label from
 * the screen's texts through bind.
 */
public abstract class BaseViewModel<TView, TRoot> extends ViewBindings<TView, TRoot> {

    public BaseViewModel(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A text field of the view (see ValueField). */
    public final ValueField valueField(Function<? super TView, ?> lookup) {
        return new ValueField(lookup);
    }

    /** A text of the view: bind shows the given text. */
    public class StateField extends Label {
        public StateField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void bind(String text) {
            setText(text);
        }
    }

    /**
     * A text field: bind sets its hint; each text the user enters comes out of observe (empty
     * when cleared), and refresh hands on the latest text again (none yet: empty).
     */
    public class ValueField extends Signal implements OptionalSource<String> {
        public Optional<String> latest = Optional.empty();

        public ValueField(Function<? super TView, ?> lookup) {
            super(lookup);
            changes.subscribe(text -> latest = text);
        }

        public void bind(String hint) {
            setValue(hint);
        }

        public void refresh() {
            changes.onNext(latest);
        }

        @Override
        public Observable<Optional<String>> observe() {
            return changes;
        }
    }

    /** A button that is enabled or not: bind sets its text; clicks come out of its subject. */
    public class ToggleField extends Clickable {
        public ToggleField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void bind(String text) {
            setText(text);
        }
    }
}
