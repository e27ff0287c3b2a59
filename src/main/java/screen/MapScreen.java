package screen;

/** A map screen whose content is reloaded when its work ends (app.dispatch.DispatchRunnable kind 4). */
public interface MapScreen {
    /** Reloads what the screen shows. */
    void refresh();
}
