package app.profile;

import app.api.DeleteProfileRequest;
import app.api.DeleteProfileResponse;
import app.callbacks2.CallbackDispatcher;
import app.cards.DeleteProfileResult;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;
import payment.DeleteProfileEvent;

/**
 * The profile deletion screen (the profile form's DELETE_PROFILE opens it, app.base.IntScreenTarget
 * 13): its view (a view.PlainPresenter, hosted by ProfileDeletionActivity) asks to delete the profile or leaves (DeleteProfileResult). The deletion is sent to
 * the server (DeleteProfileRequest) with a progress shown meanwhile; once done the screen closes,
 * and a failed deletion is shown with
 * DeleteProfileEvent.DeleteProfileEventType.SHOW_DELETE_PROFILE_FAILURE (CallbackDispatcher 0),
 * with the server's reason (HAS_ACTIVE_ORDERS) or none when the request failed.
 */
public class DeleteProfilePresenter extends PaymentScreen<Actor, ChildManager, MvpPresenter> {

    public DeleteProfilePresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
        view = new view.PlainPresenter(((OrderState) getState()).component.core.dependencies());
    }

    /** The screen ends: its view (ProfileDeletionActivity) closes too. */
    @Override
    public void finish() {
        super.finish();
        ((view.PlainPresenter) view).close();
    }

    @Override
    public void handleAction(Intent2 action) {
        DeleteProfileResult result = (DeleteProfileResult) action;
        switch (result.type) {
            case EXIT:
                finish();
                break;
            case DELETE_PROFILE:
                deleteProfile();
                break;
        }
    }

    /** Asks the server to delete the profile. */
    public void deleteProfile() {
        CallbackDispatcher failure = new CallbackDispatcher(0, this);
        dispatch(DeleteProfileEvent.DeleteProfileEventType.SHOW_PROGRESS, true);
        disposables.add(((OrderState) getState()).<DeleteProfileResponse>request(new DeleteProfileRequest())
                .doFinally(() -> dispatch(DeleteProfileEvent.DeleteProfileEventType.SHOW_PROGRESS, false))
                .subscribe(response -> {
                    if (Boolean.TRUE.equals(response.success)) {
                        finish();
                    } else {
                        failure.accept(response.reason);
                    }
                }, error -> {
                    logger.error("Profile deletion failed.", error);
                    failure.accept(null);
                }));
    }
}
