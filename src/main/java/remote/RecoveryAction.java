package remote;

import io.reactivex.rxjava3.functions.Action;

/** The recovery steps run as an Action, picked by kind. 0: hands the error and the fallback to the recovery. */
public final class RecoveryAction implements Action {
    public final int kind;
    public final Throwable error;
    public final ErrorRecovery recovery;
    public final Object fallback;

    public RecoveryAction(int kind, Throwable error, ErrorRecovery recovery, Object fallback) {
        this.kind = kind;
        this.error = error;
        this.recovery = recovery;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("RecoveryAction kind " + kind + " is not a recovery step");
        }
        recovery.handler.recover(error, fallback);
    }
}
