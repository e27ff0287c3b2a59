/*
 * Declares the tip row's presenter, which has no behaviour of its own and hands the icon provider,
 * price format, amount formatter and phrase applier to PhrasePresenter.
 */
package tips;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import phrases.PhraseApplier;
import support.IconProvider;

/** The tip row (bound by app.payment.SwitchFunction 27). */
public final class TipPresenter extends presenters.PhrasePresenter {
    public TipPresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter, PhraseApplier phraseApplier) {
        super(iconProvider, priceFormat, amountFormatter, phraseApplier);
    }
}
