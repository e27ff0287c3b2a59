package startup;

import app.geo.util.Pair2;
import ib.VerificationView;
import ib.ViewState.DisplayMode;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The presenter of the startup's verification: pendingRequest is the request in flight
 * (app.dispatch.TaskRunnable kind 5 drops it when it ends), and the view follows commands, each a
 * verification command with its data (kind 6 shows a verification error through a callback).
 */
public class StartupPresenter {
    public Disposable pendingRequest;
    /** What the view is told: a command and its data (null when it has none). */
    public final PublishSubject<Pair2<VerificationView.Command, Object>> commands =
            PublishSubject.create();

    /** How the screen presents itself; it starts with the code field alone. */
    public final BehaviorSubject<DisplayMode> displayMode = BehaviorSubject.createDefault(DisplayMode.DEFAULT);
    /** The verification requests to the server (set by whoever builds the sign-in). */
    public Interactor interactor;

    /** Switches the screen to mode (the view follows displayMode). */
    public void applyDisplayMode(DisplayMode mode) {
        displayMode.onNext(mode);
    }

    public void sendCommand(VerificationView.Command command, Object data) {
        commands.onNext(new Pair2<>(command, data));
    }

    /** A callback of a verification request; this$0 is the presenter it reports to. */
    public final class VerificationCallback {
        public final StartupPresenter this$0 = StartupPresenter.this;
    }

    /** The verification requests of the sign-in. */
    public interface Interactor {
        /** Asks the server for the verification (the missed call or the code) and emits its answer. */
        Single<?> fetch();
    }

    /** A step of the verification flow; presenter is the presenter it acts on. */
    public final class Step {
        public final StartupPresenter presenter = StartupPresenter.this;
    }
}
