package app.note;

import app.intent.NoteIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.state.NoteState;

import io.reactivex.rxjava3.core.Observable;

/**
 * The pickup note screen's view presenter (CouponInputPresenter): it shows the note the presenter
 * sends (SHOW_NOTE: the pickup's premise and the comment to the driver), keeps the customer's
 * edits of both, and hands the edited note back as SAVE when the toolbar's action button is
 * pressed; the navigation button goes BACK.
 */
public final class NoteInteractor extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, NoteIntent, LocalizationManager> {
    /** The premise as shown or edited; null when none. */
    public String premise;
    /** The comment as shown or edited; null when none. */
    public String comment;

    public NoteInteractor(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("ARROW_LEFT"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<NoteIntent> createIntentStream() {
        IntentBinder<NoteIntent.Type> binder = new IntentBinder<>(NoteIntent::new);
        binder.bindDelayed(model.navigationButton, NoteIntent.Type.BACK);
        binder.bindWithFunction(model.actionButton.getSubject(), NoteIntent.Type.SAVE, click -> new NoteState.Note(premise, comment));
        return binder.buildIntents();
    }

    /** The customer edited the premise field. */
    public void editPremise(String text) {
        premise = text;
    }

    /** The customer edited the comment field. */
    public void editComment(String text) {
        comment = text;
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == NoteState.Type.SHOW_NOTE) {
            NoteState.Note note = (NoteState.Note) action.payload;
            premise = note.premise;
            comment = note.comment;
        }
    }
}
