package tipmodel;

/** The tip row: the tip's amount (0 for none) and whether it can be removed. */
public final class TipState {
    public final double amount;
    public final boolean removable;

    public TipState(double amount, boolean removable) {
        this.amount = amount;
        this.removable = removable;
    }
}
