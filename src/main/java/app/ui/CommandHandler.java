package app.ui;

import app.presenter3.BaseModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A screen model's commands, chosen by kind: 5 runs each command (a Runnable) of a BaseModel in the
 * model's update queue, after the update running now.
 */
public final class CommandHandler implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CommandHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object command) {
        switch (kind) {
            case 5:
                ((BaseModel<?>) target).queueHolder.post((Runnable) command);
                return;
            default:
                throw new IllegalArgumentException("CommandHandler kind " + kind);
        }
    }
}
