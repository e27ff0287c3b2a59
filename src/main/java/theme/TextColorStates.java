/*
 * Reads the theme's textColorPrimary attribute as a ColorStateList; a theme that gives none yields
 * a single-state list of a fixed colour.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * The theme's primary text colour with its states (enabled, disabled, pressed ...).
 */
public final class TextColorStates {

    private TextColorStates() {
    }

    public static ColorStateList of(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        try {
            ColorStateList colors = array.getColorStateList(0);
            return colors != null ? colors : ColorStateList.valueOf(0xFF212121);
        } finally {
            // Recycling in finally returns the array even when reading the attribute throws.
            array.recycle();
        }
    }
}
