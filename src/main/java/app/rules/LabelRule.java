package app.rules;

/**
 * What the profile holds for one label a tariff asks of an order (app.navigation.AccountSyncChecker):
 * whether a value is required, the value given, and the label's definition (its default value
 * and the pattern a value must match).
 */
public class LabelRule {
    public String id;
    public boolean required;
    public String value;
    public Definition definition = new Definition();

    /** A value is accepted when it is not blank and matches the definition's pattern, if any. */
    public boolean accepts(String candidate) {
        if (candidate == null || candidate.trim().isEmpty()) {
            return false;
        }
        return definition == null || definition.pattern == null || candidate.matches(definition.pattern);
    }

    public static class Definition {
        public String defaultValue;
        public String pattern;
    }
}
