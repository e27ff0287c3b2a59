package app.controller;

import app.api.ProfileAndCompany;
import app.api.ProfileList;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import view.FlowPresenter;

import java.util.ArrayList;

/**
 * The profile picker that the launch flow's ProfileStep opens over the flow (ProfileViewSupplier):
 * it shows the account's profiles, and the profile the user picks (an intent whose payload is one
 * of them) ends it with that profile's id, handed back to the flow that launched it. A cancelable
 * picker may also be left without a choice (an intent with no payload).
 */
public final class ProfileViewController<TActor, TChildManager extends ChildManager> extends Controller {
    public final ProfileList profiles;
    public final boolean cancelable;

    public ProfileViewController(ProcessorRegistry processorRegistry, ProfileList profiles, boolean cancelable) {
        super(processorRegistry);
        this.profiles = profiles;
        this.cancelable = cancelable;
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new FlowPresenter(deps);
    }

    @Override
    public Transition.Direction getLayoutDirection() {
        return Transition.Direction.RIGHT_TO_LEFT;
    }

    @Override
    public void allowLaunch() {
        trace("allowLaunch");
    }

    @Override
    public void handleIntent(Intent2 intent) {
        Object payload = intent.payload;
        if (payload instanceof ProfileAndCompany) {
            select((ProfileAndCompany) payload);
        } else if (payload == null && cancelable) {
            for (ChildLauncher launcher : launchers()) {
                launcher.cancel(this);
            }
            dismiss();
        }
    }

    /** Ends the picker with the profile's id; only a profile of the shown list counts. */
    public void select(ProfileAndCompany profile) {
        if (profiles == null || profiles.items == null || !profiles.items.contains(profile)) {
            return;
        }
        for (ChildLauncher launcher : launchers()) {
            launcher.finish(this, profile.profileId);
        }
        dismiss();
    }

    /** The launchers of the flows that share this session: the one that opened the picker is among them. */
    private ArrayList<ChildLauncher> launchers() {
        ArrayList<ChildLauncher> launchers = new ArrayList<>();
        for (Object owner : new ArrayList<Object>(processorRegistry.owners)) {
            if (owner != this && owner instanceof Controller) {
                launchers.add(((Controller) owner).childLauncher);
            }
        }
        return launchers;
    }
}
