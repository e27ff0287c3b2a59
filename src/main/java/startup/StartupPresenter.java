package startup;

import app.geo.util.Pair2;
import ib.VerificationView;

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

    public void sendCommand(VerificationView.Command command, Object data) {
        commands.onNext(new Pair2<>(command, data));
    }

    /** A callback of a verification request; this$0 is the presenter it reports to. */
    public final class VerificationCallback {
        public final StartupPresenter this$0 = StartupPresenter.this;
    }
}
