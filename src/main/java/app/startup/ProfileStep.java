package app.startup;

import app.api.Bounds;
import app.api.ProfileAndCompany;
import app.api.ProfileList;
import app.callbacks.CallbackDispatcher;
import app.controller.Controller;
import app.dispatch.TaskRunnable;
import app.dispatch3.ConnectionManager;
import app.dispatch3.MultiTaskDispatcher;
import app.handlers.ResultHandler;
import payment.card.CreditCardStepPresenter;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import view.FlowView;

public final class ProfileStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends PaymentStep<TLauncherController, TActor, TChildManager, TLauncherView> {
    @Override
    public final String getTitle() {
        return "ProfileStep";
    }

    @Override
    public final void onStop() {
        this.awaitingSelection = false;
    }

    @Override
    public final void onDestroy() {
    }

    public boolean profileChosen = false;
    public boolean awaitingSelection = false;
    public boolean autoSelectSingle = true;
    /** Whether cached profile data may be used; the launch flow refuses it unless the account is migrated. */
    public boolean allowCached = true;

    /**
     * Done while the profile chosen here stands (a refused one is dropped with the server's list,
     * and the passenger picks again), or when the profile list has loaded and is empty; a null list
     * counts as not done. On completion both selection flags are cleared.
     */
    @Override
    public final boolean isComplete() {
        ProfileList profileList = getConnectionManager().profiles;
        boolean complete = (done && getConnectionManager().selectedProfile != null) || (profileList != null && profileList.count() == 0);
        if (complete) {
            this.profileChosen = false;
            this.awaitingSelection = false;
        }
        return complete;
    }

    @Override
    public final void start() {
        if (getConnectionManager().profiles != null) {
            ProfileList profileList = getConnectionManager().profiles;
            ProfileAndCompany profileAndCompany = null;
            if (profileList.count() == 1) {
                profileAndCompany = (ProfileAndCompany) profileList.items.get(0);
            }
            if (this.autoSelectSingle && profileAndCompany != null) {
                this.awaitingSelection = false;
                selectProfile(profileAndCompany.profileId);
            } else if (canLaunch()) {
                ProfileViewSupplier supplier = new ProfileViewSupplier(this);
                ResultHandler resultHandler = new ResultHandler(28, this);
                Controller controller = this.controller;
                controller.childLauncher.launch(controller, supplier, resultHandler).subscribe(new CallbackDispatcher(7, this), new MultiTaskDispatcher(7, this), new TaskRunnable(8, this));
            }
        }
    }

    public final void selectProfile(Bounds profile) {
        // Set before the null check, so a null profile still marks profileChosen before throwing.
        this.profileChosen = true;
        ConnectionManager connectionManager = getConnectionManager();
        if (profile == null) {
            throw new IllegalArgumentException("profileId");
        }
        connectionManager.selectedProfile = profile;
        // Cached profile data and request are dropped so the reconnect loads them for the new
        // profile.
        connectionManager.profileData = null;
        connectionManager.profileRequest = null;
        connectionManager.reconnect();
        finish();
    }

    /** The session's services; TaskRunnable kind 8 syncs the session through them once the chooser closes. */
    public final app.session.SessionServices services = controller.app.services;

    public ProfileStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }
}
