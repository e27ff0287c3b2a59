package app.base;

import app.api.AccountInfo;
import app.api.UpdateAccountRequest;
import app.api.User;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.events.ProfileFormEvent;
import app.forms.ProfileAction;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.ui.PaymentScreen;
import view.PlainPresenter;

/**
 * The base of a profile form screen (app.payment.PersonalInfoPresenter): it holds the profile
 * being edited and how the form was opened, shows the profile's name, phone and email and the
 * emergency phone of the session's profile data on its view (a view.PlainPresenter, hosted by
 * UserInfoActivity), takes the edits of the name, phone and email into the profile (the emergency
 * phone's into the profile data, at a save), and saves it once the form holds what a save needs.
 * The subclass decides when a save goes through (onSave, which ends in submit) and what a save
 * logs (logSave).
 */
public abstract class ProfileFormPresenter<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    public final Transition.Direction initial;
    public final Transition.Direction dialCodes;
    public final AccountInfo profile;
    public final boolean singlePage;
    public final boolean airportFlow;
    /** The session the form runs in while started (its main handler runs posted checks). */
    public SessionProcessor<TActor, TChildManager> screen;
    /** Whether the form holds what a save needs (a name and a phone). */
    public boolean saveAllowed;
    /** The emergency phone typed on the form, null while it is not edited. */
    public String emergencyPhone;

    public ProfileFormPresenter(ProcessorRegistry<TActor, TChildManager> registry,
                                Transition.Direction initial,
                                Transition.Direction dialCodes,
                                AccountInfo profile,
                                boolean singlePage,
                                boolean airportFlow) {
        super(registry);
        this.initial = initial;
        this.dialCodes = dialCodes;
        this.profile = profile;
        this.singlePage = singlePage;
        this.airportFlow = airportFlow;
        view = new PlainPresenter(((OrderState) getState()).component.core.dependencies());
    }

    @Override
    public void onStart() {
        super.onStart();
        screen = processor != null ? processor : navigator.processor;
        if (profile != null) {
            emit(ProfileFormEvent.Type.SET_NAME, profile.fullName);
            emit(ProfileFormEvent.Type.SET_PHONE, profile.phone);
            emit(ProfileFormEvent.Type.SET_EMAIL, profile.email);
        }
        app.api.ProfileProperties data = ((OrderState) getState()).routeInfo;
        emit(ProfileFormEvent.Type.SET_EMERGENCY_PHONE, data != null ? data.emergencyPhone : null);
        updateSaveState();
    }

    /**
     * The view's edits go into the profile (NAME_CHANGED, PHONE_CHANGED, EMAIL_CHANGED carry the
     * field's text); the save button saves when the form holds what a save needs, and does nothing
     * otherwise.
     */
    @Override
    public void handleAction(Intent2 action) {
        Object type = action.type;
        if (profile != null && type == ProfileAction.Type.NAME_CHANGED) {
            profile.fullName = (String) action.payload;
        } else if (profile != null && type == ProfileAction.Type.PHONE_CHANGED) {
            profile.phone = (String) action.payload;
        } else if (profile != null && type == ProfileAction.Type.EMAIL_CHANGED) {
            profile.email = (String) action.payload;
        } else if (type == ProfileAction.Type.EMERGENCY_PHONE_CHANGED) {
            emergencyPhone = (String) action.payload;
        } else if (type == ProfileAction.Type.SAVE) {
            updateSaveState();
            if (saveAllowed) {
                onSave();
            }
        }
    }

    /** The form ends: its view closes too. */
    @Override
    public void finish() {
        super.finish();
        ((PlainPresenter) view).close();
    }

    /** The save action of the form; the subclass calls submit when the save may go through. */
    public abstract void onSave();

    /** Logs a save: whether the trip's order changed, and whether this is a new registration. */
    public abstract void logSave(boolean isTripOrderChanged, boolean newRegistration);

    /** Back from the form: the screen closes without saving. */
    public void onNavigateBack() {
        finish();
    }

    /** Checks again, after an edit, whether the form may be saved. */
    public void updateSaveState() {
        saveAllowed = profile != null && notEmpty(profile.fullName) && notEmpty(profile.phone);
    }

    /**
     * Saves the edited profile into the session's state as the user's personal info and sends it to
     * the server (UpdateAccountRequest), logs the
     * save (a profile saved for the first time is a new registration) and, when close is set,
     * closes the form.
     */
    public void submit(boolean close) {
        Object state = getState();
        boolean newRegistration = false;
        if (state instanceof OrderState) {
            OrderState orderState = (OrderState) state;
            newRegistration = orderState.personalInfo == null;
            orderState.personalInfo = profile;
            if (emergencyPhone != null && orderState.routeInfo != null) {
                // The numbers the rider may call during a trip follow the profile's data.
                orderState.routeInfo.emergencyPhone = emergencyPhone;
                orderState.calls = orderState.riderCalls();
            }
            if (profile != null) {
                // The server keeps the passenger's name and picture: the save sends them, and the
                // user it answers with is the session's. The answer outlives the closed form.
                UpdateAccountRequest update = new UpdateAccountRequest();
                update.fullName = profile.fullName;
                update.imageUrl = profile.imageUrl;
                orderState.<User>request(update).subscribe(user -> orderState.user = user,
                        error -> logger.error("The profile could not be sent to the server.", error));
            }
        }
        logSave(airportFlow, newRegistration);
        if (close) {
            finish();
        }
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
