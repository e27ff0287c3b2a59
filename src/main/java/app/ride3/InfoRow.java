package app.ride3;

/**
 * One cost row of the trip details: its title and its formatted amount.
 */
public final class InfoRow {
    public final String label;
    public final String value;

    public InfoRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
