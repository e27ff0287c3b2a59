package support;

import android.content.Context;

import java.util.Locale;

/**
 * The screens' icons by key ("PAYMENT_CASH", "CREDIT_CARD" ...): the drawable of the app named
 * after the key in lower case; 0 when the app has none.
 */
public final class IconProvider {
    public final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    public Integer getIcon(String key) {
        if (key == null) {
            return 0;
        }
        return context.getResources().getIdentifier(key.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
