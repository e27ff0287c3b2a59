package app.callbacks;

import app.api.Bounds;
import app.startup.FlowStep;
import app.startup.ProfileStep;
import app.startup.PushTokenStep;

/**
 * The launch steps' consumers (and the wallet history's, 28): kind selects the case and target must have the type that case casts
 * to (app.callbacks2.CallbackDispatcher holds the screens' kinds).
 */
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 7: {
                // The profile picker ended with the chosen profile's id: the session switches to it.
                ProfileStep step = (ProfileStep) target;
                step.awaitingSelection = false;
                step.selectProfile((Bounds) value);
                return;
            }
            case 8:
                // The token request was subscribed to: the step asks no second time meanwhile.
                ((PushTokenStep) target).requesting = true;
                return;
            case 9:
                // The step's page ended with its result: the step is done and the flow moves on.
                ((FlowStep<?, ?, ?, ?>) target).finish();
                return;
            case 28:
                // The wallet's transactions are being reloaded: the history shows its progress
                // until the reload ends (app.dispatch.DispatchRunnable 21 hides it).
                ((app.payment.FilterPresenter) target).emit(app.actions.TransactionsAction.Type.SHOW_PROGRESS, Boolean.TRUE);
                return;
            default:
                throw new IllegalArgumentException("CallbackDispatcher kind " + kind);
        }
    }
}
