/*
 * Abstract holder of localized status strings and a key that defaults to "ride".
 */
package view;

import app.localization.LocalizedStatusStrings;

public abstract class LocalizedMessages<TLocalizedMessages> {
    public LocalizedStatusStrings settings;
    public String key = "ride";
}
