package listeners;

import referral.ReferralPresenter;

/** A tap handler with two arguments, by kind: 17 hands an active referral's action to its presenter. */
public final class BiArgListener implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiArgListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 17) {
            throw new IllegalStateException("BiArgListener kind " + kind + " is not known");
        }
        ((ReferralPresenter) first).onActionClick((ReferralPresenter.Active) second);
    }
}
