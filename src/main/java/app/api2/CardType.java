package app.api2;

import app.api.CardNetwork;

/** What kind of card paid (PaymentLabels): its network and whether it is a prepaid card. */
public final class CardType {
    public final CardNetwork network;
    public final boolean prepaid;

    public CardType(CardNetwork network, boolean prepaid) {
        this.network = network;
        this.prepaid = prepaid;
    }
}
