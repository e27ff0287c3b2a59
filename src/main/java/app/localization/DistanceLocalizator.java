package app.localization;

import app.api.UnitSystem;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * What a distance is written in: metres and kilometres, or yards and miles for the imperial
 * system, with whole numbers in the screen's language.
 */
public final class DistanceLocalizator {
    public final boolean imperial;
    public final String shortUnit;
    public final String longUnit;
    public final ThreadLocal<NumberFormat> numberFormat;

    public DistanceLocalizator(UnitSystem unitSystem, Locale locale) {
        this.imperial = unitSystem == UnitSystem.IMPERIAL;
        this.shortUnit = imperial ? "yd" : "m";
        this.longUnit = imperial ? "mi" : "km";
        this.numberFormat = ThreadLocal.withInitial(() -> NumberFormat.getIntegerInstance(locale));
    }
}
