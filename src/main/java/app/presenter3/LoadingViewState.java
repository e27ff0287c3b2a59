package app.presenter3;

import app.presenter.core.PresenterHost;
import app.presenter2.PresenterContract;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Supplier;

import loading.LoadingIndicator;

/**
 * The model of a screen that loads (the order cancel screen): a toolbar button (an icon with a
 * title, whose clicks the presenter binds), a loading overlay with its message, the visibility of
 * the screen's progress indicator, and a navigator that puts the presenter's dialogs up. A view
 * with a toolbar hands its widget out as a Host.
 */
public abstract class LoadingViewState<TView extends PresenterContract> extends ScreenModel<TView> {

    /** A view with a toolbar: the widget of its button. */
    public interface Host {
        Object getToolbar();
    }

    public final ToolbarButton toolbar = new ToolbarButton(view -> view instanceof Host ? ((Host) view).getToolbar() : null);
    public final LoadingIndicator loader = new LoadingIndicator();
    public final LoadingVisibility loadingVisible = new LoadingVisibility();
    public final DialogNavigator navigator = new DialogNavigator();

    public LoadingViewState(PresenterHost<TView> owner) {
        super(owner);
    }

    /** The toolbar's button: an icon and a title (its text). */
    public class ToolbarButton extends ButtonBinding {
        public ToolbarButton(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setTitle(String title) {
            setText(title);
        }
    }

    /** Shows or hides the screen's progress indicator. */
    public class LoadingVisibility {
        public void set(Boolean visible) {
            progress.setVisible(Boolean.TRUE.equals(visible));
        }
    }

    /**
     * The screen's dialogs: show makes a request (an alert, confirm or info request) the current
     * one, which the view follows through requests; the view answers with the supplier of the
     * pressed button, whose intent comes out of results.
     */
    public static final class DialogNavigator {
        public final BehaviorSubject<Optional<Object>> requests = BehaviorSubject.createDefault(Optional.empty());
        public final PublishSubject<Object> results = PublishSubject.create();

        public void show(Object request) {
            requests.onNext(Optional.ofNullable(request));
        }

        /** The view's answer: the current dialog is taken down and the button's intent sent. */
        public void answer(Supplier<?> button) {
            requests.onNext(Optional.empty());
            Object intent = button == null ? null : button.get();
            if (intent != null) {
                results.onNext(intent);
            }
        }

        /** The view's answer to a dialog that asks for text: its confirm button makes the intent of the text typed. */
        public void answer(java.util.function.Function<Object, ?> confirm, String text) {
            requests.onNext(Optional.empty());
            Object intent = confirm.apply(text);
            if (intent != null) {
                results.onNext(intent);
            }
        }
    }
}
