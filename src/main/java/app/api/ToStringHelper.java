package app.api;

import app.protocol.Message;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;

/**
 * Prints a message's fields one by one, each as the settings for its index tell: left out (primary
 * flag), shown even when null (secondary flag; else a null field is left out), or shown with {..}
 * in place of its value (tertiary flag). A name ending in * marks a required
 * field.
 */
public final class ToStringHelper {
    public final DebugStringBuilder p;
    public final SettingsSource settings;
    private boolean first = true;

    public ToStringHelper(DebugStringBuilder p, SettingsSource settings) {
        this.p = p;
        this.settings = settings;
    }

    public final void field(Object value, int index, String name) {
        SettingsContract item = settings.getItem(index);
        if (item.isPrimaryEnabled() || (value == null && !item.isSecondaryEnabled())) {
            return;
        }
        if (!first) {
            p.append(", ");
        }
        first = false;
        p.builder.append(name);
        p.append("=");
        if (item.isTertiaryEnabled()) {
            p.append("{..}");
        } else if (value instanceof Message) {
            ((Message) value).appendFields(p, item.getItem(index));
        } else {
            p.appendValue(value);
        }
    }

    public final void field(int index, String name, Object value) {
        field(value, index, name);
    }
}
