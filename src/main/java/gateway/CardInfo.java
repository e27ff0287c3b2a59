package gateway;

import app.api.CardNetwork;

/** The card behind a payment method: the code of its card network. */
public class CardInfo {
    /** The network's code, as CardNetwork.fromCode reads it. */
    public int code;
    /** The least amount the card may be charged, or null when it has none. */
    public payment.PriceLimit limit;

    public CardInfo(int code) {
        this.code = code;
    }

    /** The network's enum name (MASTER_CARD ...), or the bare code when no network has it. */
    @Override
    public String toString() {
        CardNetwork network = CardNetwork.fromCode(code);
        return network != null ? network.toString() : String.valueOf(code);
    }
}
