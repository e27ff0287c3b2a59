package drawables;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * The background of the driver's rating label: a rounded, amber pill that the dark rating text
 * stays readable on.
 */
public final class RatingBackgroundDrawable extends GradientDrawable {

    public RatingBackgroundDrawable(Context context) {
        setShape(RECTANGLE);
        setColor(0xFFFFC107);
        setCornerRadius(12f * context.getResources().getDisplayMetrics().density);
    }
}
