package data;

/**
 * A change of the account details kept for one wallet key: the record (holder) as it stands now.
 * A screen that shows one key's details (app.checkout.InstructionPresenter, through
 * MatchPredicate kind 0) keeps only the updates whose holder has its key.
 */
public final class KeyedUpdate {
    public final DataRequest holder;

    public KeyedUpdate(DataRequest holder) {
        this.holder = holder;
    }
}
