/*
 * Wraps a click action so that any further click arriving before the main looper runs the posted
 * reset is dropped. Clicks on views whose Activity is finishing are ignored. onClick sets clicked,
 * runs the action, then posts itself, and run clears the flag. The flag is not synchronized;
 * Android delivers clicks on the main thread, where the reset also runs.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Ignores further clicks until the main looper has handled the current one.
 */
public final class DebouncedClickListener implements View.OnClickListener, Runnable {
    /**
     * One handler, bound to the main looper, shared by every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Consumer<View> action;
    public boolean clicked = false;

    public DebouncedClickListener(@NotNull Consumer<View> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // A null or non-Activity context counts as alive; only a finishing Activity blocks the
        // click.
        boolean alive = (context == null || !(context instanceof Activity))
                        ? true
                        : !((Activity) context).isFinishing();
        if (clicked || !alive) return;

        clicked = true;

        action.accept(view);
        // Posted after the action, so clicks already queued, or queued during the action, are
        // dropped until the reset runs.
        mainHandler.post(this);
    }

    @Override
    public final void run() {
        clicked = false;
    }
}
