package app.controller;

import app.api.ProfileAndCompany;
import app.api.ProfileList;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import com.lanviren.taxi.android.presentation.view.ProfilePickerActivity;
import view.PlainPresenter;

/**
 * The profile picker that the launch flow's ProfileStep opens over the flow (ProfileViewSupplier):
 * its view (ProfilePickerActivity) lists the account's profiles, and the profile the user picks
 * there (an intent whose payload is one of them) ends it with that profile's id, handed back to the
 * flow that launched it. A cancelable picker may also be left without a choice (an intent with no
 * payload).
 */
public final class ProfileViewController<TActor, TChildManager extends ChildManager> extends Controller {
    /** What the picker tells its view, and what its view reports. */
    public enum Kind {
        /** The profiles to choose from (payload: their list). */
        PROFILES,
        /** The user picked one (payload: the profile, or null to leave without one). */
        PICKED
    }

    public final ProfileList profiles;
    public final boolean cancelable;

    public ProfileViewController(ProcessorRegistry processorRegistry, ProfileList profiles, boolean cancelable) {
        super(processorRegistry);
        this.profiles = profiles;
        this.cancelable = cancelable;
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new PlainPresenter(deps);
    }

    /** Shows the picker: its view presenter, hosted by ProfilePickerActivity, lists the profiles. */
    public void show() {
        MvpPresenter view = createPresenter(context.flowModule.dependencies.get());
        setPresenter(view);
        subscriptions.add(view.getIntents().subscribe(intent -> handleIntent((Intent2) intent)));
        view.dispatch(new Action<Kind>(Kind.PROFILES, profiles.items) {
        });
        showScreen(ProfilePickerActivity.class, view, getLayoutDirection());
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
            for (Object owner : new java.util.ArrayList<Object>(processorRegistry.owners)) {
                if (owner != this && owner instanceof Controller) {
                    ((Controller) owner).childLauncher.cancel(this);
                }
            }
            close();
        }
    }

    /** Ends the picker with the profile's id; only a profile of the shown list counts. */
    public void select(ProfileAndCompany profile) {
        if (profiles == null || profiles.items == null || !profiles.items.contains(profile)) {
            return;
        }
        finishChild(profile.profileId);
        close();
    }

    /** The picker's view closes, and the picker gives back its share of the session. */
    private void close() {
        if (getPresenter() instanceof PlainPresenter) {
            ((PlainPresenter) getPresenter()).close();
        }
        dismiss();
    }
}
