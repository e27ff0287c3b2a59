package app.labels;

/** The names of an order's detail rows: its price, date, duration and amount. */
public interface DetailLabels {
    String priceLabel();

    String dateLabel();

    String durationLabel();

    String amountLabel();
}
