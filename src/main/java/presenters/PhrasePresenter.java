/*
 * Extends presentation.BasePresenter with one more final dependency, a PhraseApplier, set once in
 * the constructor alongside the icon provider and price formats that the parent keeps.
 */
package presenters;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import phrases.PhraseApplier;
import support.IconProvider;

/** A presenter whose rows also show texts (its phrases). */
public abstract class PhrasePresenter extends presentation.BasePresenter {
    public final PhraseApplier phraseApplier;

    protected PhrasePresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter, PhraseApplier phraseApplier) {
        // The parent stores the icon provider and both formats, so this constructor only adds the
        // applier.
        super(iconProvider, priceFormat, amountFormatter);
        this.phraseApplier = phraseApplier;
    }

    public PhraseApplier getPhraseApplier() {
        return phraseApplier;
    }
}
