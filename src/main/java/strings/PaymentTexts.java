package strings;

/**
 * The payment labels of a trip (PaymentLabels.describe): one text per payment method or mix of
 * methods, the card's kind, and the amount.
 */
public interface PaymentTexts {
    String unknownLabel();

    String cashLabel();

    String cardLabel();

    String cardWithNumber(String number);

    String terminalLabel();

    String walletLabel();

    String bankLabel();

    String otherLabel();

    String walletCard();

    String walletCardWithNumber(String number);

    String walletCash();

    String walletTerminal();

    String companyLabel();

    String prepaidCard();

    String card();

    String withAmount(String amount);
}
