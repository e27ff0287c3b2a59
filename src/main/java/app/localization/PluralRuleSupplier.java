package app.localization;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;
import plural.PluralRule;
import plural.PluralRuleSetA;
import plural.PluralRuleSetB;
import plural.PluralRuleSetC;

/**
 * Picks the plural rule (for whole numbers) of the manager's current language, by language tag
 * ("pt-PT") or else by language ("pl"); a language with no rule of its own counts like English
 * (1 is "one", everything else "other"). kind 1 is the one its callers use.
 */
public final class PluralRuleSupplier implements Supplier<PluralRule> {
    private static final Map<String, Supplier<PluralRule>> RULES = new HashMap<>();

    private static void add(Supplier<PluralRule> rule, String... languages) {
        for (String language : languages) {
            RULES.put(language, rule);
        }
    }

    static {
        add(() -> new PluralRuleSetA(0), "ar");
        add(() -> new PluralRuleSetA(1), "cs", "sk");
        add(() -> new PluralRuleSetA(2), "is", "mk");
        add(() -> new PluralRuleSetA(3), "lt");
        add(() -> new PluralRuleSetA(4), "zh", "ja", "ko", "km", "id", "in", "ms", "th", "vi", "my", "lo");
        add(() -> new PluralRuleSetA(5), "ro", "mo");
        add(() -> new PluralRuleSetA(6), "he", "iw");
        // 0 and 1 are "one".
        add(() -> new PluralRuleSetA(-1), "am", "fa", "si", "hi", "bn");
        // 0 and 1 are "one", whole millions "many".
        add(() -> new PluralRuleSetB(1), "fr", "pt");
        add(() -> new PluralRuleSetB(0), "ru", "uk", "be");
        add(() -> new PluralRuleSetB(4), "pt-pt");
        add(() -> new PluralRuleSetB(5), "sl");
        add(() -> new PluralRuleSetC(2), "lv");
        add(() -> new PluralRuleSetC(3), "mt");
        add(() -> new PluralRuleSetC(4), "pl");
        add(() -> new PluralRuleSetC(-1), "hr", "sr", "bs");
    }

    public final LocalizationManager manager;
    public final int kind;

    public PluralRuleSupplier(LocalizationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final PluralRule get() {
        Locale locale = manager.locale();
        Supplier<PluralRule> rule = RULES.get(locale.toLanguageTag().toLowerCase(Locale.ROOT));
        if (rule == null) {
            rule = RULES.get(locale.getLanguage());
        }
        return rule != null ? rule.get() : new PluralRuleSetB(4);
    }
}
