/*
 * Resolves the Context a view should inflate with. It reads materialThemeOverlay from the view's
 * attributes and default style, and wraps the context in a ThemedContext for that overlay unless
 * the overlay is 0 or already applied. It then re-applies any theme given directly on the view, so
 * that theme wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import themes.ThemedContext;

public final class ThemeOverlayWrapper {
    public static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {
            com.lanviren.taxi.passenger.letsgotaxicambodianew.R.attr.materialThemeOverlay
    };

    @NonNull
    public static Context resolveThemeContext(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context themeContext;
        TypedArray ta = context.obtainStyledAttributes(attrs,
                MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // A value of 0 means no overlay was set.
        final int themeOverlayId = ta.getResourceId(0, 0);
        ta.recycle();

        // Skipping a context that is already a ThemedContext for the same overlay avoids wrapping
        // it a second time.
        final boolean needsWrapping = themeOverlayId != 0
                && !(context instanceof ThemedContext
                && ((ThemedContext) context).themeResId == themeOverlayId);
        if (!needsWrapping) {
            // If we don't need wrapping, return the original Context
            themeContext = context;
        } else {
            // If we do need to wrap the Context, do so...
            themeContext = new ThemedContext(context, themeOverlayId);

            // Read without the default style arguments. Index 0 is android:theme and index 1 is
            // the app theme attribute, following the order of THEME_ATTRS.
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeId = attributeArray.getResourceId(0, 0);
            int fallbackTheme = attributeArray.getResourceId(1, 0);
            attributeArray.recycle();

            if (themeId == 0) {
                // If we don't have a value, lets use the fallback
                themeId = fallbackTheme;
            }

            if (themeId != 0) {
                // force set to true lets this theme's values replace those the overlay already
                // set.
                themeContext.getTheme().applyStyle(themeId, /* force= */ true);
            }
        }

        return themeContext;
    }
}
