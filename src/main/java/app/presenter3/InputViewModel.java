package app.presenter3;

import android.view.View;

import app.notice.Notice;
import app.presenter.TextInputPresenter;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.queue.QueueHolder;
import app.viewmodel.BaseViewModel;
import app.widget.NoticeWidget;
import app.widget.TextInputWidget;
import app.widget.ToastWidget;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * A form screen's model (ScreenViewModel, the detail comment screen) with the parts every such
 * screen has besides its form: a back button, a text input whose text the presenter sets or
 * clears, notices whose action buttons send intents, and a toast. A view hands their widgets out
 * as a Host; a view that is none has none of them.
 */
public abstract class InputViewModel<TView> extends BaseViewModel<TView, TView> {

    /** A view with a back button, a text input, a notice place and a toast: their widgets. */
    public interface Host {
        Object getBackButton();

        TextInputWidget getInput();

        NoticeWidget getNotices();

        ToastWidget getToast();
    }

    /** The input's binds wait for the model's other updates (see DispatchedPresenter). */
    public final QueueHolder queueHolder = new QueueHolder(12);
    public final BackField backButton = new BackField();
    public final TextInputPresenter<TView> input;
    public final NoticeField notices = new NoticeField();
    public final ToastField toast = new ToastField();

    public InputViewModel(PresenterHost<TView> owner) {
        super(owner);
        this.input = new TextInputPresenter<>(this, view -> view instanceof Host ? ((Host) view).getInput() : null, queueHolder);
    }

    /** The back button: bind shows its icon, setLabel the description read out for it. */
    public class BackField extends Property {
        public final BasePresenter<TView, Object>.Property<String> label = property(InputViewModel::describe);

        public BackField() {
            super(view -> view instanceof Host ? ((Host) view).getBackButton() : null);
        }

        public void bind(Object icon) {
            setValue(icon);
        }

        public void setLabel(String label) {
            this.label.set(label);
        }
    }

    /** The notices: show puts one up; each press of its action sends the intent it supplies out of events. */
    public class NoticeField extends BasePresenter<TView, NoticeWidget> {
        public final PublishSubject<Object> events = PublishSubject.create();
        public final BasePresenter<TView, NoticeWidget>.Property<Notice> notice =
                property((widget, shown) -> widget.showNotice(shown, () -> events.onNext(shown.onAction.get())));

        public NoticeField() {
            super(InputViewModel.this, view -> view instanceof Host ? ((Host) view).getNotices() : null);
        }

        public void show(Notice notice) {
            this.notice.set(notice);
        }
    }

    /**
     * The toast: show puts up the text the supplier gives, read only when the toast is shown, for
     * durationMs milliseconds. A toast shown while no view is bound is dropped.
     */
    public class ToastField extends BasePresenter<TView, ToastWidget> {
        public ToastField() {
            super(InputViewModel.this, view -> view instanceof Host ? ((Host) view).getToast() : null);
        }

        public void show(Supplier<?> text, boolean animated, long durationMs) {
            ToastWidget widget = this.view;
            if (widget != null) {
                widget.showToast(String.valueOf(text.get()), animated, durationMs);
            }
        }
    }

    private static void describe(Object widget, String description) {
        if (widget instanceof View) {
            ((View) widget).setContentDescription(description);
        }
    }
}
