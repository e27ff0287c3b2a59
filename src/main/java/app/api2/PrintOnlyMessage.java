package app.api2;

import app.settings.SettingsSource;
import app.text.DebugStringBuilder;

/**
 * The base of the protocol messages that the program only prints (analytics.events.DispatchConsumer
 * kinds 8 to 28): no caller reads or writes a field of theirs, so they carry only the name they
 * print under. The print follows the generated messages' appendFields: Name{ then "..}" when the
 * settings collapse the body, else the closing brace.
 */
public abstract class PrintOnlyMessage {
    public final String name;

    protected PrintOnlyMessage(String name) {
        this.name = name;
    }

    public final DebugStringBuilder appendTo(DebugStringBuilder p, SettingsSource settings) {
        p.append(name).append("{");
        p.append(settings.isEnabled() ? "..}" : "}");
        return p;
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder(), SettingsSource.primary).toString();
    }
}
