package app.startup;

import step.Step;

/**
 * A launch-flow step that only waits: the flow passes it once its condition is satisfied.
 */
public abstract class StepCondition<TPresenter extends LaunchFlow<?, ?, ?>, TActor, TChildManager, TView> extends Step {
    public final TPresenter presenter;

    public StepCondition(TPresenter presenter) {
        this.presenter = presenter;
    }

    public abstract boolean isSatisfied();

    @Override
    public final boolean isComplete() {
        return isSatisfied();
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }
}
