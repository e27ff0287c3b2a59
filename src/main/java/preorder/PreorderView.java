package preorder;

import app.api.Waypoint;
import app.commands.PreorderCommand;
import app.intents.PreorderEvent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The pre-order confirmation screen's view presenter (PreorderPresenter): it keeps the booked
 * order the presenter shows (SHOW_PREORDER_INFO). Its toolbar's navigation button leaves the
 * screen (EXIT); its action button adds the ride to the calendar (ADD_TO_CALENDAR), with the
 * pickup's name as the event's subject.
 */
public final class PreorderView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, PreorderEvent, LocalizationManager> {
    /** The order shown; null until the presenter sends it. */
    public PreorderCommand.Info info;

    public PreorderView(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<PreorderEvent> createIntentStream() {
        IntentBinder<PreorderEvent.Type> binder = new IntentBinder<>(PreorderEvent::new);
        binder.bindDelayed(model.navigationButton, PreorderEvent.Type.EXIT);
        binder.bindWithFunction(model.actionButton.getSubject(), PreorderEvent.Type.ADD_TO_CALENDAR, click -> subject());
        return binder.buildIntents();
    }

    /** The calendar event's subject: the pickup's name, else its address; empty before the order is shown. */
    public String subject() {
        Waypoint pickup = info != null ? info.pickup : null;
        if (pickup == null) {
            return "";
        }
        if (pickup.displayName != null) {
            return pickup.displayName;
        }
        return pickup.address != null && pickup.address.formattedAddress != null ? pickup.address.formattedAddress : "";
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == PreorderCommand.Type.SHOW_PREORDER_INFO) {
            info = (PreorderCommand.Info) action.payload;
        }
    }
}
