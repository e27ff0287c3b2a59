package plural;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PluralRuleSetsTest {

    @Test
    public void arabicRuleNamesAllSixCategories() {
        PluralRule rule = new PluralRuleSetA(0);
        assertEquals("zero", rule.pluralCategory(0));
        assertEquals("one", rule.pluralCategory(1));
        assertEquals("two", rule.pluralCategory(2));
        assertEquals("few", rule.pluralCategory(103));
        assertEquals("many", rule.pluralCategory(11));
        assertEquals("other", rule.pluralCategory(102));
    }

    @Test
    public void manyCategoryForFiveToTwentyAndTeens() {
        PluralRule rule = new PluralRuleSetB(0);
        assertEquals("one", rule.pluralCategory(21));
        assertEquals("few", rule.pluralCategory(34));
        assertEquals("many", rule.pluralCategory(12));
        assertEquals("many", rule.pluralCategory(25));
    }

    @Test
    public void unlistedVariantsTakeEachSetsDefault() {
        assertEquals("one", new PluralRuleSetA(42).pluralCategory(0));
        assertEquals("other", new PluralRuleSetA(42).pluralCategory(2));
        assertEquals("many", new PluralRuleSetB(-1).pluralCategory(6));
        assertEquals("few", new PluralRuleSetC(99).pluralCategory(23));
        assertEquals("other", new PluralRuleSetC(99).pluralCategory(11));
    }
}
