package results;

import app.startup.LaunchFlow;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a screen does with a loaded result, by kind: 6 LaunchFlow's presenter has loaded (its
 * StartupLaunchStep), so the flow moves on as a layout change would (flushPending).
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 6:
                ((LaunchFlow<?, ?, ?>) target).flushPending();
                return;
            default:
                throw new IllegalStateException("ResultConsumer kind " + kind + " is not known");
        }
    }
}
