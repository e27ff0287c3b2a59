package app.prefs;

import app.rules.LabelRule;

/** The rules (required flag, given value, definition) that the profile keeps per label id. */
public interface PreferenceSource {
    /** The rule for the label, or null when the profile has none for it. */
    LabelRule ruleFor(String labelId);
}
