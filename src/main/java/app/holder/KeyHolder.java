package app.holder;

import app.lookup.LookupKey;

/**
 * Holds the key of the language that its texts are looked up in (app.localization.
 * LocalizationManager keeps it to the screen's language).
 */
public abstract class KeyHolder {
    public LookupKey key;
}
