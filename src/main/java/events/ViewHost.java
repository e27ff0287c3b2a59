package events;

import android.content.Context;

/**
 * Where a screen's view is built: the presenters' inject takes it from the injector's views and
 * hands it to the screen's view, which inflates its layout with the host's context.
 */
public interface ViewHost {
    Context getContext();
}
