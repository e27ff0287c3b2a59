/*
 * Maps a tip tag string to a Completable that runs TipAction with the fixed amount and this
 * manager once subscribed.
 */
package app.callbacks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class TipSubmitter
implements Function {

    public final double amount;
    public final TipsManager repo;

    public TipSubmitter(TipsManager tipsManager, double d) {

        this.repo = tipsManager;
        this.amount = d;
    }

    @Override
    public final Object apply(Object object) {

        String string = (String) object;
        TipsManager tipsManager = this.repo;
        // fromAction defers TipAction until subscription.
        return Completable.fromAction(new TipAction(amount, tipsManager, string));
    }
}
