package app.session;

/**
 * What hosts the session's screens (the navigator's activities) tells about its back stack.
 */
public interface ProcessorHost {

    /** Told whether any screen is on the back stack, at once when set and after each change. */
    interface BackStackListener {
        void onChanged(boolean hasBackStack);
    }
}
