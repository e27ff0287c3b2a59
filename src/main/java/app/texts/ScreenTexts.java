package app.texts;

/** The texts of an order offer screen (app.orders.ProfileScreen): its titles, buttons and rows. */
public interface ScreenTexts {
    String getTitle();

    String getSubtitle();

    String getAcceptLabel();

    String getRejectLabel();

    String getCancelLabel();

    String getCancelText();

    String getPriceLabel();

    String getDistanceLabel();
}
