/*
 * Checks the text CardDisplay derives from a PaymentMethodInfo: the card label, the card
 * description and the expiry label. Each case varies only the network code and the expiry parts.
 */
package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gateway.CardInfo;
import gateway.PaymentMethodInfo;
import org.junit.Test;

public class CardDisplayTest {

    /**
     * Every display shares the last digits 4242, so a test's assertions differ only through the
     * network code, month and year it passes.
     */
    private static CardDisplay display(int networkCode, String month, String year) {
        PaymentMethodInfo method = new PaymentMethodInfo();
        method.card = new CardInfo(networkCode);
        method.lastDigits = "4242";
        method.expiryMonth = month;
        method.expiryYear = year;
        return new CardDisplay(method);
    }

    /** Diners has code 8 (codes skip 7): the label and description follow the code's network. */
    @Test
    public void labelsFollowTheNetworkCode() {
        // With month "04" and year "27" the expiry label joins them as "04/27", while the label
        // and description each combine the network with the same last digits.
        CardDisplay diners = display(8, "04", "27");
        assertEquals("DINR * 4242", diners.cardLabel());
        assertEquals("DINERS CLUB INTERNATIONAL_4242", diners.cardDescription());
        assertEquals("04/27", diners.expiryLabel());
    }

    @Test
    public void expiryNeedsBothParts() {
        // A month with an empty year gives a null expiry label rather than a partial "04/".
        assertNull(display(1, "04", "").expiryLabel());
    }
}
