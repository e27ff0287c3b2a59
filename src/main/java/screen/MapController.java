package screen;

/** Drives a map view's loading state (app.dispatch.DispatchRunnable kind 8 switches it off when its work ends). */
public interface MapController {
    void setLoading(boolean loading);
}
