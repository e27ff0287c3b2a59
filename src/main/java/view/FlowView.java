package view;

import app.presenter2.PresenterContract;
import app.presenter2.Transition;

/**
 * The launch flow's view: it shows the pages of the flow's steps (UserStepPresenter's user info
 * page through DispatchingConsumer kind 0) and tells its listener when its layout changes.
 */
public interface FlowView extends PresenterContract {

    /** Told when the view's layout changes (LaunchFlow then runs the action it held back). */
    interface Listener<TView> {
        void onLayoutChanged(PresenterContract contract);

        /** The same for a view that is a Layout. */
        void onLayoutChanged(mvp.Layout view);
    }

    void showUserInfoPage(Integer preFilledAmount, Transition.Direction direction);
}
