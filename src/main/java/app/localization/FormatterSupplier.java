package app.localization;

import java.util.function.Supplier;

/** Builds a formatter for the manager's current language: kind 0 the date formats, else coordinates. */
public final class FormatterSupplier implements Supplier<Object> {
    public final LocalizationManager manager;
    public final int kind;

    public FormatterSupplier(LocalizationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SpeedFormatter(manager.locale());
            default:
                return new CoordinateFormatter(manager.locale());
        }
    }
}
