package app.controller;

import app.actions.RouteScreenAction;
import app.api.ProfileAndCompany;
import app.api.ProfileList;
import app.intents.ScreenIntent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.remote.CompanyClient;
import app.routes.screen.RouteScreenPresenter;
import app.session.ProcessorRegistry;
import com.lanviren.taxi.android.presentation.view.ProfilePickerActivity;
import java.util.ArrayList;
import java.util.List;
import view.PlainPresenter;

/**
 * The profile picker that the launch flow's ProfileStep opens over the flow (ProfileViewSupplier):
 * the company and account list (its view presenter app.routes.screen.RouteScreenPresenter, hosted
 * by ProfilePickerActivity) shows the company of each of the account's profiles, by the profile's
 * name; the company the user picks there (COMPANY_SELECTED, with the id of the profile it carries)
 * ends it with that profile's id, handed back to the flow that launched it. A cancelable picker may
 * also be left without a choice (an intent with no payload).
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
        return new RouteScreenPresenter(deps);
    }

    /** Shows the picker: its view presenter, hosted by ProfilePickerActivity, lists the profiles' companies. */
    public void show() {
        MvpPresenter view = createPresenter(context.flowModule.dependencies.get());
        setPresenter(view);
        subscriptions.add(view.getIntents().subscribe(intent -> handleIntent((Intent2) intent)));
        List<CompanyClient.Company> companies = new ArrayList<>();
        for (Object item : profiles.items) {
            ProfileAndCompany profile = (ProfileAndCompany) item;
            companies.add(new CompanyClient.Company(profile.companyId, profile.name, null, profile.profileId));
        }
        view.dispatch(new RouteScreenAction(RouteScreenAction.Type.SET_ITEMS, companies));
        view.dispatch(new RouteScreenAction(RouteScreenAction.Type.SET_BACK_ENABLED, cancelable));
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
        if (intent.type == ScreenIntent.Type.COMPANY_SELECTED) {
            for (Object profile : profiles.items) {
                if (((ProfileAndCompany) profile).profileId.equals(payload)) {
                    select((ProfileAndCompany) profile);
                }
            }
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
        if (getPresenter() instanceof MvpPresenter) {
            PlainPresenter.close(((MvpPresenter) getPresenter()).getView());
        }
        dismiss();
    }
}
