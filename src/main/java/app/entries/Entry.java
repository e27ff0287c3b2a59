package app.entries;

import appearance.AppearanceStrings;

/** The appearance setting's texts in one language, as app.registry.Registry finds them by key. */
public interface Entry extends AppearanceStrings {
}
