package paymentmethod;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import phrases.CardPhrases;
import phrases.PhraseApplier;
import support.IconProvider;

/**
 * The payment method list (its rows bound by app.payment.SwitchFunction 24): cards, "add card", the
 * terminal, cash, the wallet and corporate accounts; the checked row is the chosen method.
 */
public final class PaymentMethodPresenter extends presenters.PhrasePresenter {
    /** A row: its kind and whether it is the chosen one. */
    public static class Item {
        public final PaymentMethodKind kind;
        public boolean checked;

        public Item(PaymentMethodKind kind) {
            this.kind = kind;
        }
    }

    /** A card row: brand, title and note, with its error and expiry flags. */
    public static final class CardItem extends Item {
        public final String brand;
        public final String title;
        public final String note;
        public final boolean hasError;
        public final boolean isExpiring;
        public final boolean isExpired;

        public CardItem(String brand, String title, String note, boolean hasError, boolean isExpiring, boolean isExpired) {
            super(PaymentMethodKind.CREDIT_CARD);
            this.brand = brand;
            this.title = title;
            this.note = note;
            this.hasError = hasError;
            this.isExpiring = isExpiring;
            this.isExpired = isExpired;
        }
    }

    /** A corporate account row: the company's name. */
    public static final class CorporateItem extends Item {
        public final String companyName;

        public CorporateItem(String companyName) {
            super(PaymentMethodKind.CORPORATE_ACCOUNT);
            this.companyName = companyName;
        }
    }

    public final CardPhrases cardPhrases;

    public PaymentMethodPresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter,
                                  PhraseApplier phraseApplier, CardPhrases cardPhrases) {
        super(iconProvider, priceFormat, amountFormatter, phraseApplier);
        this.cardPhrases = cardPhrases;
    }

    public CardPhrases getCardPhrases() {
        return cardPhrases;
    }
}
