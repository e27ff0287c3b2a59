package views;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import effects.InstructionEffect;
import events.InstructionEvent;

import io.reactivex.rxjava3.core.Observable;

/**
 * The payment instruction screen's view presenter (app.checkout.InstructionPresenter): it keeps
 * the instruction text the presenter shows (SHOW_INSTRUCTION). Its toolbar's navigation button
 * leaves the screen (EXIT).
 */
public final class InstructionView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, InstructionEvent, LocalizationManager> {
    /** The instruction shown; null until the presenter sends it. */
    public String instruction;

    public InstructionView(Dependencies dependencies) {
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
    public Observable<InstructionEvent> createIntentStream() {
        IntentBinder<InstructionEvent.Type> binder = new IntentBinder<>(InstructionEvent::new);
        binder.bindDelayed(model.navigationButton, InstructionEvent.Type.EXIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == InstructionEffect.Command.SHOW_INSTRUCTION) {
            instruction = (String) action.payload;
        }
    }
}
