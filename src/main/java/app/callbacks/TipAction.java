package app.callbacks;

import io.reactivex.rxjava3.functions.Action;

/** Stores a tip amount in the tips manager's preferences under the tag TipsTagMapper built. */
public final class TipAction implements Action {
    public final double amount;
    public final TipsManager tipsManager;
    public final String tag;

    public TipAction(double amount, TipsManager tipsManager, String tag) {
        this.amount = amount;
        this.tipsManager = tipsManager;
        this.tag = tag;
    }

    @Override
    public void run() {
        tipsManager.prefs.putDouble(amount, tag);
    }
}
