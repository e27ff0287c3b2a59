package model;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.state.ScreenEvents;
import intent.RideIntent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Collections;
import java.util.List;

/**
 * The profile sections screen's view presenter (ride.RideStatePresenter): it keeps the sections the
 * screen shows (SHOW_PROFILE_ITEMS) and turns the view's input into RideIntents: the toolbar's
 * navigation button is EXIT, a tap on a section OPEN_SECTION with that section.
 */
public final class RideModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, RideIntent, LocalizationManager> {
    public final PublishSubject<ProfileSection> sectionClicks = PublishSubject.create();

    /** The sections shown; empty until the screen sends them. */
    public List<ProfileSection> sections = Collections.emptyList();

    public RideModel(Dependencies dependencies) {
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
    public Observable<RideIntent> createIntentStream() {
        IntentBinder<RideIntent.Type> binder = new IntentBinder<>(RideIntent::new);
        binder.bindDelayed(model.navigationButton, RideIntent.Type.EXIT);
        binder.bindWithFunction(sectionClicks, RideIntent.Type.OPEN_SECTION, section -> section);
        return binder.buildIntents();
    }

    /** The view's row of the section was tapped. */
    public void open(ProfileSection section) {
        sectionClicks.onNext(section);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == ScreenEvents.Type.SHOW_PROFILE_ITEMS) {
            sections = (List<ProfileSection>) action.payload;
        }
    }
}
