package phrases;

/**
 * The texts of the rows that app.payment.SwitchFunction binds that the localized tables don't hold
 * (the payment methods' names, the tip and referral rows): in English, as app strings.CommonStrings
 * gives its missing texts.
 */
public class PhraseApplier {
    public String addCard() {
        return "Add card";
    }

    public String paymentTerminal() {
        return "Card to driver";
    }

    public String cash() {
        return "Cash";
    }

    public String wallet() {
        return "Wallet";
    }

    public String noTip() {
        return "No tip";
    }

    public String actionLabel() {
        return "Invite friends";
    }
}
