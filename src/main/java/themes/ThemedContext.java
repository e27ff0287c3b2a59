package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context that applies one theme overlay over its base context's theme, and tells which.
 */
public class ThemedContext extends ContextThemeWrapper {

    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
