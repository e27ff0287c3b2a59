package phrases;

/** The card warnings of the payment method rows, in English (see PhraseApplier). */
public class CardPhrases {
    public String cardExpired() {
        return "Card expired";
    }

    public String cardExpiresSoon() {
        return "Card expires soon";
    }
}
