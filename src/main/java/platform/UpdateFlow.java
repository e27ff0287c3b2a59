package platform;

import android.app.Activity;
import app.dispatch5.TaskDispatcher;
import appinfo.UpdateInfo;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Decides whether the user is asked to update: with an update available, the answer is a prompt
 * (required or not) that opens the store page; without one, nothing.
 */
public final class UpdateFlow implements Callable<Optional<UpdateFlow.Prompt>> {
    /** Asks for the update; open shows the app's store page from the activity. */
    public static final class Prompt {
        public final boolean required;
        public final String storeUrl;
        public final PlayStoreLauncher launcher;

        public Prompt(boolean required, String storeUrl, PlayStoreLauncher launcher) {
            this.required = required;
            this.storeUrl = storeUrl;
            this.launcher = launcher;
        }

        public void open(Activity activity) {
            new TaskDispatcher(1, launcher, storeUrl).accept(activity);
        }
    }

    public final UpdateInfo info;
    public final boolean required;
    public final PlayStoreLauncher launcher;

    public UpdateFlow(UpdateInfo info, boolean required, PlayStoreLauncher launcher) {
        this.info = info;
        this.required = required;
        this.launcher = launcher;
    }

    @Override
    public Optional<Prompt> call() {
        return info.available ? Optional.of(new Prompt(required, info.storeUrl, launcher)) : Optional.empty();
    }
}
