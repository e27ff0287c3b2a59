/*
 * Focus listener that passes the view's new focus state to a consumer; the kind stored at
 * construction does not change what happens.
 */
package focus;

import android.view.View;

import java.util.function.Consumer;

public final class IndexedFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    
    public final Consumer focusCallback;

    public IndexedFocusListener(Consumer focusCallback, int kind) {
        this.kind = kind;
        this.focusCallback = focusCallback;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Both branches forward hasFocus boxed as Boolean and skip a null callback, so kind 1 and
        // any other kind behave alike.
        switch (kind) {
            case 1:
                if (focusCallback != null) {
                    focusCallback.accept(hasFocus);
                }
                return;
            default:
                if (focusCallback != null) {
                    focusCallback.accept(hasFocus);
                }
                return;
        }
    }
}
