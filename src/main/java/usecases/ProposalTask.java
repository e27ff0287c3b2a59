package usecases;

import java.util.function.Supplier;

import app.model.ModelHolder;
import app.payment.TopUpPresenter;
import app.screen.RegionPresenter;

/**
 * Builds the screen of the trip proposal (the factory of a region presenter's request). Kind 1 (the
 * trip options screen's confirm when it was handed no trip selection): the top-up amount screen,
 * with an empty top-up for the steps to fill in.
 */
public final class ProposalTask implements Supplier {
    public final RegionPresenter presenter;
    public final int kind;

    public ProposalTask(RegionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 1) {
            throw new IllegalStateException("ProposalTask kind " + kind + " is not known");
        }
        return new TopUpPresenter(presenter.registry, new ModelHolder());
    }
}
