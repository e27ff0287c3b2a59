package holders;

import app.mvp.Dependencies;

/**
 * Holds the screens' dependencies that a launch flow was made with (payment.card.
 * CreditCardStepPresenter hands them in while it is built).
 */
public final class DependenciesHolder {
    public final Dependencies dependencies;

    public DependenciesHolder(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
