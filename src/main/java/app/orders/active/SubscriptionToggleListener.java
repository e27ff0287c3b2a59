/*
 * Forwards visibility changes to ActiveOrdersPresenter. It keeps the presenter's current active
 * flag and passes the new visibility as the second flag, so a plugin that is already shown gets
 * refreshed.
 */
package app.orders.active;

import app.presenter2.VisibilityState;

public final class SubscriptionToggleListener implements VisibilityState.Listener {

    public final ActiveOrdersPresenter presenter;

    public SubscriptionToggleListener(ActiveOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVisibilityChanged(boolean active) {
        ActiveOrdersPresenter presenter = this.presenter;
        presenter.setActiveState(presenter.active, active);
    }
}
