package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Reads resources through a context, in the context's theme.
 */
public final class ContextResources {

    private ContextResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
