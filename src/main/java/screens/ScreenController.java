package screens;

import app.presenter3.ScreenModel;

/**
 * Shows one screen model at a time (app.concurrent.TaskDispatcher 3) and tells its listener about
 * it; the screen is loading from show until its listener's task ends it (app.dispatch.TaskRunnable
 * 4 calls setLoading(false)).
 */
public class ScreenController {
    public ScreenModel model;
    public Listener listener;
    public boolean loading;

    /** Shows the model: it is loading until told otherwise, and the listener hears of it. */
    public void show(ScreenModel model, Listener listener) {
        this.model = model;
        this.listener = listener;
        setLoading(true);
        if (listener != null) {
            listener.onShown(model);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** What the controller tells about the model it shows; this$0 is the controller it belongs to. */
    public static class Listener {
        public final ScreenController this$0;
        public ScreenModel shown;

        public Listener(ScreenController controller) {
            this.this$0 = controller;
        }

        public void onShown(ScreenModel model) {
            shown = model;
        }
    }
}
