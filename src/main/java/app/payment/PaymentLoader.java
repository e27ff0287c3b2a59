/*
 * Supplies two java.util.function.Function steps for the wallet presenter, chosen by kind. Kind 0
 * turns a list into a Maybe built from the region presenter's resolve result, flattened with
 * StepMappers(18) and mapped with FunctionalAdapter(14). Any other kind returns the region
 * presenter's validity check for a Bounds.
 */
package app.payment;

import java.util.List;
import java.util.function.Function;

import app.api.Bounds;
import app.route.StepMappers;
import app.screen.IntActionConsumer;
import app.screen.RegionListFunction;
import app.screen.RegionPresenter;
import io.reactivex.rxjava3.core.Maybe;
import ride.flow.FunctionalAdapter;

public final class PaymentLoader implements Function {
    public final int kind;
    public final WalletPresenter2 owner;

    public PaymentLoader(WalletPresenter2 walletPresenter2, int i) {
        this.kind = i;
        this.owner = walletPresenter2;
    }

    @Override
    public final Function andThen(Function function) {
        // Both branches delegate to the interface defaults, so andThen and compose behave the same
        // for every kind.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                RegionPresenter regionPresenter = this.owner.walletInteractor;
                Maybe resolved = regionPresenter.resolve(this.owner, new RegionListFunction(regionPresenter, list, 4), new IntActionConsumer(regionPresenter, 25));
                // The flatten and map are only assembled here and run when the returned Maybe is
                // subscribed to. An empty resolve result stays empty through both.
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(resolved, new StepMappers(18));
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(mapped, new FunctionalAdapter(14));
            }
            default:
                return this.owner.walletInteractor.checkValid(this.owner, (Bounds) obj);
        }
    }
}
