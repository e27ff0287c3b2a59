package api;

/**
 * An amount with the one who owns it and its sum (delay, in the currency's minor units; a negative
 * one is owed): a wallet's balance in one currency, owned by that currency, as the home screen
 * merges the wallets' balances (PreferredMergeReducer picks one of several by these two, preferring
 * the most owed in the preferred currency). As an app.api.Money it is that amount (in the owner's
 * currency, when the owner is one).
 */
public final class RunningTrip extends app.api.Money {
    public final Object owner;
    public final Long delay;

    public RunningTrip(Object owner, Long delay) {
        super(delay, owner instanceof app.api.Currency ? (app.api.Currency) owner : null);
        this.owner = owner;
        this.delay = delay;
    }
}
