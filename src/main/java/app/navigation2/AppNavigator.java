package app.navigation2;

import android.app.Activity;
import android.util.SparseArray;

import java.util.Iterator;

/**
 * The app's navigator: ActivityNavigator with the activities' way out of its stack and the
 * screens' controllers by id. A caller registers the controller of the screen it opens and passes
 * the id to the open method; the started activity (ScreenActivity) reads the id from its
 * "controller_id" extra and hosts that controller.
 */
public final class AppNavigator extends ActivityNavigator {
    public final SparseArray<Object> controllers = new SparseArray<>();
    public int nextControllerId;

    /** Keeps the controller until its screen is gone; the id goes into the launch. */
    public int register(Object controller) {
        int id = ++nextControllerId;
        controllers.put(id, controller);
        return id;
    }

    /** The controller registered under the id, or null when none is (any more). */
    public Object controller(int id) {
        return controllers.get(id);
    }

    /**
     * Drops the activities that are finishing or destroyed from the stack, so that launches go
     * out from a live one.
     */
    @Override
    public void prepare() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        currentActivity = activityStack.peekLast();
        if (activityStack.isEmpty()) {
            notifyBackStackChanged();
        }
    }

    /** A new screen starts without the dialog of the screen before it. */
    @Override
    public void reset() {
        clearPendingDialog();
    }

    /**
     * The screen registered under the id has finished (app.actors.ActorContext.finish): the
     * activities that host it close, on the main thread, as a plain screen's do (view.PlainPresenter.close).
     */
    public void close(int controllerId) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (Activity a : activityStack) {
                if (a.getIntent().getIntExtra("controller_id", 0) == controllerId) {
                    a.finish();
                }
            }
        });
    }

    /**
     * Called by an activity when it is destroyed: it leaves the stack, the one below it becomes
     * current, and its controller is forgotten when the activity finishes (not when it is only
     * re-created).
     */
    public void detachActivity(Activity activity, int controllerId) {
        activityStack.remove(activity);
        if (currentActivity == activity) {
            currentActivity = activityStack.peekLast();
        }
        if (activity.isFinishing()) {
            controllers.remove(controllerId);
        }
        if (activityStack.isEmpty()) {
            notifyBackStackChanged();
        }
    }
}
