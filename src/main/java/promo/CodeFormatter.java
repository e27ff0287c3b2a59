package promo;

import java.util.Locale;
import java.util.Optional;

import java.util.function.Function;

/**
 * One class covers both kinds, and kind 0 maps through a kind 1 instance, so an empty optional
 * yields null.
 */
public final class CodeFormatter implements Function {
    public final int kind;
    public final PromoPresenter presenter;

    public CodeFormatter(PromoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    // Kind 0 unwraps an optional code; any other kind normalizes the code and writes it back to the input.
    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        PromoPresenter promoPresenter = presenter;
        if (kind != 0) {
            String code = (String) value;
            // For example, " ab 12 cd" becomes "AB12CD"; toUpperCase here uses the root locale.
            String string = code.replace(" ", "").toUpperCase(Locale.ROOT);
            ((PromoModel) promoPresenter.model).codeInput.setInput(string);

            return string;
        } else {
            Optional code = (Optional) value;

            return (String) code.map(new CodeFormatter(promoPresenter, 1)).orElse(null);
        }
    }
}
