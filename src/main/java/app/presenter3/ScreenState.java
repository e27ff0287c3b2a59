package app.presenter3;

import app.presenter2.PresenterContract;
import app.state.StateOwner;

import dialogs.InfoRequest;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * The state of an account screen (the company and account list, app.routes.screen.RouteListState):
 * besides the back button of every ScreenModel, its log-out button, the dialog it shows and its
 * text input. A view with these widgets hands them out as a Host.
 */
public abstract class ScreenState<TView extends PresenterContract> extends ScreenModel<TView> {

    /** A view of an account screen: the widgets of its log-out button, dialog and input. */
    public interface Host {
        Object getLogoutButton();

        Object getDialog();

        Object getInput();
    }

    /** The log-out button: its label, whether it is enabled, its clicks. */
    public final Property logoutButton = new Property(view -> view instanceof Host ? ((Host) view).getLogoutButton() : null);
    /** The dialog shown on the screen; what its buttons send comes out of results. */
    public final DialogSlot dialog = new DialogSlot(view -> view instanceof Host ? ((Host) view).getDialog() : null);
    /** The screen's text input. */
    public final Input input = new Input(view -> view instanceof Host ? ((Host) view).getInput() : null);

    public ScreenState(StateOwner<TView> owner) {
        super(owner);
    }

    /** The dialog of the screen: show hands the view the request to show. */
    public final class DialogSlot extends Text {
        public final PublishSubject<Object> results = PublishSubject.create();

        public DialogSlot(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void show(InfoRequest request) {
            setValue(request);
        }
    }

    /** A text input whose text is read from a supplier when it is loaded, or cleared. */
    public final class Input extends Text {
        public Input(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        /** Shows the supplier's text; hash tells texts apart (null when there is none). */
        public void load(Supplier<?> text, Integer hash) {
            setValue(java.util.Objects.toString(text.get(), ""));
        }

        public void clearText() {
            setValue(null);
        }
    }
}
