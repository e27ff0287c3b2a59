package app.presenter;

import app.api.Bounds;
import app.localization.LocalizationManager;
import app.matching.ResultSubmitter;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collections;
import java.util.List;

/**
 * A step screen over a list of items (the checkout's coupons; the card checkout adds a card, so it
 * tells whether it did and which, as a CardListResult): once it holds the session it takes
 * its dependencies from the session's component (injectDependencies) before its own start, and
 * the user's "proceed" (its StepView's PROCEED) reaches onProceed.
 */
public abstract class ListStepPresenter<TLocalizationManager extends LocalizationManager, TActor extends Actor, TChildManager extends ChildManager>
        extends app.presenter4.CardListResult<TActor, TChildManager, MvpPresenter> {
    /** The items the step starts with (none for a null list). */
    public final List<Bounds> items;
    /** Set by injectDependencies: the submitter of the step's requests, the screens' router (an app.routing.Router) and the scheduler of its views. */
    public ResultSubmitter resultSubmitter;
    public Object router;
    public Scheduler scheduler;

    public ListStepPresenter(ProcessorRegistry<TActor, TChildManager> registry, List<Bounds> items) {
        super(registry);
        this.items = items != null ? items : Collections.emptyList();
    }

    /** Takes the step's dependencies from the session's component. */
    public abstract void injectDependencies();

    /** The user goes on from the step. */
    public abstract void onProceed();

    /** The session's actor (the passenger app's OrderState). */
    public final TActor getHost() {
        return processor.actor;
    }

    @Override
    public void onStart() {
        injectDependencies();
    }

    /** The step's view (StepView) asks to go on. */
    @Override
    public void onIntent(app.mvp.Intent2 action) {
        if (action.type == StepView.Type.PROCEED) {
            onProceed();
        } else {
            super.onIntent(action);
        }
    }
}
