package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * The colours of the context's theme that the views paint with: the primary colour and the error
 * colour. A theme that lacks one of them gets a plain dark text colour or a red instead.
 */
public final class ThemeColors {

    public final ThemeColor primary;

    public final ThemeColor error;

    private ThemeColors(ThemeColor primary, ThemeColor error) {
        this.primary = primary;
        this.error = error;
    }

    public static ThemeColors of(Context context) {
        return new ThemeColors(
                new ThemeColor(resolve(context, android.R.attr.colorPrimary, 0xFF212121)),
                new ThemeColor(resolve(context, android.R.attr.colorError, Color.RED)));
    }

    static int resolve(Context context, int attr, int otherwise) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return otherwise;
        }
        if (value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_COLOR_INT) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** One colour of the theme. */
    public static final class ThemeColor {

        public final int color;

        public ThemeColor(int color) {
            this.color = color;
        }
    }
}
