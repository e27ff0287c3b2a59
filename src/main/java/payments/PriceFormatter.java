package payments;

import java.math.BigDecimal;

/** Turns a price into the text shown to the user, in the price's currency. */
public final class PriceFormatter {
    /** Formats an amount in a currency; never returns null. */
    public interface Formatter {
        String format(String currency, BigDecimal amount);
    }

    public final Formatter formatter;

    public PriceFormatter(Formatter formatter) {
        this.formatter = formatter;
    }
}
