package app.startup;

import java.util.Arrays;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import logging.Logger;
import payment.card.CreditCardStepPresenter;
import step.Step;
import view.FlowView;

/**
 * A launch-flow step that shows a page of the flow's own view: launch runs when the step becomes
 * current, and the step is passed once isReady says so.
 */
public abstract class FlowStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView> extends Step {
    public final Logger logger = Logger.create(getClass());

    public final TLauncherController controller;

    /** Set by finish, cleared by reset. */
    public boolean done;

    public FlowStep(CreditCardStepPresenter launcherController) {
        this.controller = (TLauncherController) (Object) launcherController;
    }

    public abstract String getStepName();

    public abstract void launch();

    /**
     * Whether the step is passed over as it is entered (the card step of
     * payment.card.CreditCardStepPresenter answers it from the session's state). A plain step never
     * is.
     */
    public boolean shouldSkipStep() {
        return false;
    }

    @Override
    public void onEnter() {
        if (shouldSkipStep()) {
            hide();
        }
    }

    @Override
    public final String getTitle() {
        return getStepName();
    }

    @Override
    public void onStart() {
        launch();
    }

    public boolean isReady() {
        return done;
    }

    @Override
    public final boolean isComplete() {
        return isReady();
    }

    public final void finish() {
        done = true;
        if (registry != null && registry.current == this) {
            registry.advance();
        }
    }

    public final void reset() {
        done = false;
        started = false;
    }

    /** The page is shown only by the current step of a flow the user has not left. */
    public final boolean canLaunch() {
        return registry != null && registry.current == this && !registry.interrupted;
    }

    public final FlowView getView() {
        return controller.getView();
    }

    public final void trace(String event, Object... args) {
        logger.debug("{}: {} {}", getStepName(), event, Arrays.toString(args));
    }

    /** Back from the step's page: the user leaves the flow from this step (CallbackDispatcher 18). */
    public final Router router() {
        return new Router();
    }

    public final class Router {
        public void back() {
            if (registry != null && registry.current == FlowStep.this) {
                registry.interrupted = true;
                registry.finish(false);
            }
        }
    }
}
