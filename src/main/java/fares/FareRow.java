package fares;

/** One row of the fare table: its amount and whether it is shown. */
public final class FareRow {
    public final double amount;
    public final boolean visible;

    public FareRow(double amount, boolean visible) {
        this.amount = amount;
        this.visible = visible;
    }
}
