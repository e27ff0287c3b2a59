/*
 * Destination step that also drives a toolbar action. It passes no completion callback to
 * DestinationStep, so notifyCompleted only publishes SHOW_TOOLBAR_ACTION. The action is shown when
 * autoAdvance is off and the destination slot has a location. onNext then runs onDone when
 * autoAdvance is off or the slot has a location. The destination field stays focused even while
 * locked.
 */
package app.route;

import app.refresh.DriverSearchStream;

import session.OrderState;

public final class ToolbarActionStep extends DestinationStep {
    public final Runnable onDone;

    public ToolbarActionStep(StateDelegateConsumer stateConsumer,
                             DriverSearchStream searchStream,
                             ProceedRunnable onDone) {
        super(stateConsumer, searchStream, null);
        this.onDone = onDone;
        this.hasStep();
    }

    @Override
    public final void onNext() {
        notifyCompleted();
        if (onDone != null) {
            // For example, autoAdvance true with an empty slot gives false. autoAdvance false
            // gives true whatever the slot holds.
            boolean ready = !autoAdvance || hasStep();
            if (ready) {
                onDone.run();
            }
        }
    }

    @Override
    public final void notifyCompleted() {
        super.notifyCompleted();
        // For example, autoAdvance false with a located destination shows the action; autoAdvance
        // true always hides it.
        boolean showButton = !autoAdvance && hasStep();
        OrderState state = new OrderState(OrderState.Action.SHOW_TOOLBAR_ACTION, showButton);
        uiConsumer.accept(state);
    }

    @Override
    public final OrderState.InputState getDestinationState() {
        OrderState.InputState base = super.getDestinationState();
        // Keeps the parent's editable flag but always requests focus. For example, locked gives
        // (false, true).
        return new OrderState.InputState(base.editable, true);
    }
}
