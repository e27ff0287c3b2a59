/*
 * Builds a LocalizationManager set to the tag's locale and asks PluralRuleSupplier for its rule.
 * Each language must sort counts into its own CLDR categories, and a tag without a rule gets
 * English's.
 */
package app.localization;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import l10n.Localization;
import org.junit.Test;
import plural.PluralRule;

public class PluralRuleSupplierTest {

    private static PluralRule ruleFor(String tag) {
        LocalizationManager manager = new LocalizationManager();
        manager.localization = new Localization(Locale.forLanguageTag(tag), "en");
        return new PluralRuleSupplier(manager, 1).get();
    }

    @Test
    public void eachLanguageCountsByItsOwnRule() {
        // Polish: 23 is "few" and 25 is "many".
        assertEquals("few", ruleFor("pl").pluralCategory(23));
        assertEquals("many", ruleFor("pl").pluralCategory(25));
        assertEquals("many", ruleFor("ru").pluralCategory(11));
        // French counts 0 as singular.
        assertEquals("one", ruleFor("fr").pluralCategory(0));
        // Portugal's Portuguese differs from the language's rule.
        assertEquals("one", ruleFor("pt").pluralCategory(0));
        assertEquals("other", ruleFor("pt-PT").pluralCategory(0));
        // Khmer has a single category, so even 1 is "other".
        assertEquals("other", ruleFor("km").pluralCategory(1));
        // No rule of its own: English's.
        assertEquals("one", ruleFor("xx").pluralCategory(1));
        assertEquals("other", ruleFor("xx").pluralCategory(0));
    }
}
