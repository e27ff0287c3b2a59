package app.prefs;

import app.rules.LabelRule;

import domain.Preferences;

/**
 * The profile's label rules as the app's preferences keep them (app.navigation.AccountSyncChecker):
 * the value given for a label under "label." + its id, and whether it is required under
 * "label." + its id + ".required".
 */
public final class StoredRules implements PreferenceSource {
    public static final String PREFIX = "label.";
    public final Preferences preferences;

    public StoredRules(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public LabelRule ruleFor(String labelId) {
        String value = preferences.getString(PREFIX + labelId, null);
        boolean required = preferences.getBoolean(PREFIX + labelId + ".required");
        if (value == null && !required) {
            return null;
        }
        LabelRule rule = new LabelRule();
        rule.id = labelId;
        rule.value = value;
        rule.required = required;
        return rule;
    }
}
