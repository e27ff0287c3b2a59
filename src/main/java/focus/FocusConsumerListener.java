/*
 * Forwards every focus change of a view to a consumer as a Boolean, and does nothing when the
 * callback is null.
 */
package focus;

import android.view.View;

import java.util.function.Consumer;

import listeners.FocusCallback;

public final class FocusConsumerListener implements View.OnFocusChangeListener {

    public final Consumer focusCallback;

    public FocusConsumerListener(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (focusCallback != null) {
            // hasFocus is boxed to Boolean for the raw Consumer.
            focusCallback.accept(hasFocus);
        }
    }
}
