/*
 * Turns one payment method into the strings the payment screens show: a network label with the
 * last digits, a masked form, an expiry and a description. cardLabel maps the card's network code
 * to a short name. Equality and hashing rest only on the method id, so two displays of the same
 * method compare equal.
 */
package app.payment2;

import gateway.CardInfo;
import app.api.CreditCardStatus;
import gateway.PaymentMethodInfo;

import app.api.CardNetwork;

import app.geo.util.Strings;

import app.text.MessageBuilder;

import text.TextFormatter;

public final class CardDisplay {

    /**
     * The wrapped method; every accessor reads it afresh, and the display keeps no other state.
     */
    public final PaymentMethodInfo method;

    public CardDisplay(PaymentMethodInfo method) {
        this.method = method;
    }

    public final String cardLabel() {
        CardInfo card = method.card;
        // A missing card or a null network from fromCode leaves name null, so the label is just
        // the masked digits.
        CardNetwork network = card != null ? CardNetwork.fromCode(card.code) : null;

        String name = null;
        if (network != null) {
            // Ordinals pick fixed short names, e.g. ordinal 0 gives "VISA" and 1 gives "MC";
            // ordinal 11 and any above 12 fall to default and use the network's toString.
            switch (network.ordinal()) {
                case 0:
                    name = "VISA";
                    break;
                case 2:
                    name = "AMEX";
                    break;
                case 7:
                    name = "LASER";
                    break;
                case 4:
                    name = "JCB";
                    break;
                case 8:
                    name = "MSTR";
                    break;
                case 9:
                    name = "SOLO";
                    break;
                case 6:
                    name = "DINR";
                    break;
                case 5:
                    name = "CARTE";
                    break;
                case 3:
                    name = "DISC";
                    break;
                case 10:
                    name = "SWTCH";
                    break;
                case 12:
                    name = "BELKART";
                    break;
                case 1:
                    name = "MC";
                    break;
                default:
                    name = network.toString();
            }
        }

        String truncated = method.lastDigits;

        String label;
        if (name == null) {
            label = TextFormatter.format("* ", truncated);
        } else {
            // With a name, the label is built from the name, a space, then "* " followed by the
            // last digits.
            label = MessageBuilder.start(name, " ").append("* " + truncated).toString();
        }
        return label;
    }

    /**
     * Gives the same masked digits as cardLabel's nameless branch, whatever the card network.
     */
    public final String maskedLabel() {
        final String card = method.lastDigits;
        final String truncated = card;
        return TextFormatter.format("* ", truncated);
    }

    public final String expiryLabel() {
        final String month = method.expiryMonth;
        final String year = method.expiryYear;

        String label = null;
        // Both parts must be non-empty; a missing month or year yields null instead of a
        // half-formed label with only one side of the slash.
        if (Strings.isNotEmpty(month) && Strings.isNotEmpty(year)) {
            label = MessageBuilder.join(month, "/", year);
        }
        return label;
    }

    public final boolean isEnabled() {
        return method.enabled;
    }

    /**
     * Example: a card whose toString is "MASTER_CARD" with last digits "1234" gives "MASTER
     * CARD_1234"; with no card the result starts with a bare "_".
     */
    public final String cardDescription() {
        return new StringBuilder()
                .append(method.card != null ? method.card.toString().replace('_', ' ') : "")
                .append("_").append(method.lastDigits).toString();
    }

    /** The method's id as text, as the payment screens compare and send it; null without one. */
    public final String id() {
        return method.id != null ? method.id.toString() : null;
    }

    /** The method as the card steps name it (app.dispatch2.TaskDispatcher 11, 12: its id and status). */
    public final PaymentMethodInfo getAccount() {
        return method;
    }

    /** The name the cards screen processes the card's group under (app.di.DispatchTask 3): its description. */
    public final String getProcessingId() {
        return cardDescription();
    }

    public final boolean isAcceptedPending() {
        // True only for the ACCEPTED_PENDING status; any other status, null included, gives false.
        return method.status == CreditCardStatus.ACCEPTED_PENDING;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;

        // Only the method ids are compared, so two displays over different PaymentMethodInfo
        // objects with the same id are equal.
        if (obj instanceof CardDisplay) {
            CardDisplay other = (CardDisplay) obj;
            result = other.method.id.equals(method.id);

        } else {
            // Any other kind of object reaches Object's identity test, which cannot match because
            // it is not this instance.
            result = super.equals(obj);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals: both use method.id alone.
        return method.id.hashCode();
    }
}
