/*
 * Runs the detail screen: it turns the screen's controls into intents and applies actions to the
 * view model. dispatch picks a branch by action-type ordinal: it can toggle the send control, fill
 * or clear the input, show a confirmation toast or show a like notice. start binds the session's
 * labels and the back icon to the fields after the base start. The model and the icons come from
 * ScreenPresenter.
 */
package app.detail;

import app.actions.DetailAction;
import app.comms.EventSupplier;
import app.comms.ObjectFactory;
import app.core.Session;
import app.intents.DetailIntent;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.notice.Notice;
import app.presenter.TextInputPresenter;
import app.presenter3.AbstractPresenter;
import app.presenter3.InputViewModel;
import app.ui.IntentMapping;
import app.ui.ScreenPresenter;
import app.model.AbstractModel;
import io.reactivex.rxjava3.core.Observable;

public final class DetailPresenter extends ScreenPresenter {
    @Override
    public final void dispatch(Action action) {
        DetailAction event = (DetailAction) action;
        // Ordinals 0 to 3 are handled; any higher ordinal does nothing.
        int ordinal = ((DetailAction.Type) event.type).ordinal();
        AbstractModel model = this.model;
        Object payload = event.payload;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 shows a toast whose text comes from ObjectFactory kind 9, that is the
                // session's confirmation, for 3000 ms.
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        Session session = session();
                        // Text, icon, title and action for the like notice all come from the
                        // current session.
                        Notice.Builder builder = new Notice.Builder(new EventSupplier(8), session.likeText());
                        builder.icon = icons.find("LIKE");
                        builder.title = session.likeTitle();
                        builder.action = session.likeAction();
                        ((DetailViewModel) model).notices.show(builder.build());
                    }
                } else {
                    ((DetailViewModel) model).toast.show(new ObjectFactory(9, this), false, 3000L);
                }
            } else {
                // The payload is unboxed, so a null payload throws NullPointerException.
                boolean booleanValue = (Boolean) payload;
                InputViewModel inputModel = (DetailViewModel) model;
                if (booleanValue) {
                    TextInputPresenter input = inputModel.input;
                    Session session2 = session();
                    // The suggestion is given as a supplier of type 0, which reads the session's
                    // defaultInput when it is called.
                    input.setSuggestion(new SessionRequestSupplier(session2, 0), null);
                    return;
                }

                inputModel.input.clear();
            }
        } else {
            ((DetailViewModel) model).sendHandler.setEnabled((Boolean) payload);
        }
    }

    @Override
    public final Observable<DetailIntent> createIntentStream() {
        // Back and send are bound with bindDelayed and details with bindSource, and notice events
        // are merged in before the stream is built.
        IntentBinder intentBinder = new IntentBinder(new IntentMapping(7));
        DetailViewModel detailViewModel = (DetailViewModel) model;
        intentBinder.bindDelayed(detailViewModel.backButton, DetailIntent.Type.EXIT);
        intentBinder.bindSource(detailViewModel.detailsHandler, DetailIntent.Type.DETAILS_CHANGED);
        intentBinder.bindDelayed(detailViewModel.sendHandler, DetailIntent.Type.SEND);
        intentBinder.addSubscription(detailViewModel.notices.events);
        return intentBinder.buildIntents();
    }

    public DetailPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public final AbstractModel createModel() {
        return new DetailViewModel(this);
    }

    @Override
    public final void start() {
        // The base start runs first, and details is refreshed only after its label is bound.
        super.start();
        Session session = session();
        DetailViewModel detailViewModel = (DetailViewModel) model;
        detailViewModel.backButton.bind(icons.find("ARROW_LEFT"));
        detailViewModel.backButton.setLabel(session.backLabel());
        detailViewModel.stateHandler.bind(session.stateLabel());
        detailViewModel.detailsHandler.bind(session.detailsLabel());
        detailViewModel.sendHandler.bind(session.sendLabel());
        detailViewModel.detailsHandler.refresh();
    }
}
