/*
 * Runs one of two completion callbacks for the presenter, chosen by index. Index 0 inspects the
 * presenter's state names after the create-order command: if any error tag is present it reports
 * an error that lists the sorted names, and otherwise it sets the session's lastError state to
 * true. Any other index refreshes the screen.
 */
package app.order;

import io.reactivex.rxjava3.functions.Action;

import java.util.Optional;

import app.accounts.AccountFilters;
import app.flow.StateTags;
import app.geo.util.ListUtils;

public final class OrderCompletionAction implements Action {
    public final int index;
    public final OrderPresenter presenter;

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // When an error tag is present, the report replaces the lastError update, so only
                // one of the two happens.
                if (ListUtils.hasAny(this.presenter.stateNames, StateTags.ERROR_STATES)) {
                    UnknownError error = new UnknownError("Order details error on create order command. Tags:\n " + AccountFilters.formatSortedLines(this.presenter.stateNames));
                    this.presenter.log.report(error);
                    return;
                } else {
                    this.presenter.session.lastError.updateState(Optional.of(Boolean.TRUE));
                    return;
                }
            default:
                this.presenter.refreshScreen();
                return;
        }
    }

    public OrderCompletionAction(OrderPresenter orderPresenter, int index) {
        this.index = index;
        this.presenter = orderPresenter;
    }
}
