package app.holders;

/**
 * The source a transactions screen reads (FilterPresenter: the wallet's TransactionLookup), held
 * with the kind its maker gives it.
 */
public final class TransactionSourceHolder {
    public final int kind;
    public final Object source;

    public TransactionSourceHolder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
