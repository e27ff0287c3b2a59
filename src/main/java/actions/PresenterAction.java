package actions;

import app.dispatch4.DocumentsPresenter;
import io.reactivex.rxjava3.functions.Action;

/**
 * An action run for a presenter; kind selects the behaviour. Kind 6: the documents form's input
 * action checks the form. Kind 27: a saved place closes the place screen.
 */
public final class PresenterAction implements Action {
    public final int kind;
    public final Object presenter;

    public PresenterAction(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((DocumentsPresenter) presenter).checkFields();
                break;
            case 27:
                ((app.payment.PlacePresenter) presenter).finish();
                break;
            default:
                throw new IllegalStateException("PresenterAction kind " + kind + " is not known");
        }
    }
}
