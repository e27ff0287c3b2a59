package app.localization;

import android.content.Context;

/**
 * The app's string resources as a screen reads them (ResourceProvider): each text comes from the
 * context's resources, so it follows the language the context is configured for.
 */
public final class ContextResources implements ResourceProvider {
    public final Context context;

    public ContextResources(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int id) {
        return context.getString(id);
    }
}
