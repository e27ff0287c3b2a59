package app.localization;

import java.util.function.Supplier;

/** Builds the money formatter for the manager's current language (the one kind its callers use). */
public final class TimeFormatterSupplier implements Supplier<TimeFormatter> {
    public final LocalizationManager manager;
    public final int kind;

    public TimeFormatterSupplier(LocalizationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final TimeFormatter get() {
        return new TimeFormatter(manager.locale());
    }
}
