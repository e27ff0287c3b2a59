/*
 * Merges four inputs into one ETA view state by priority: dragging gives DRAGGING, then a pinned
 * or read-only setting or a false fourth input gives EMPTY, then progress gives PROGRESS,
 * otherwise the incoming pin state passes through. For example, not dragging, both settings false,
 * fourth input true and no progress yields the pin state.
 */
package app.order;

import io.reactivex.rxjava3.functions.Function4;

import app.viewstate.EtaState;

public final class StateCombiner implements Function4<Boolean, Boolean, EtaState.Value, Boolean, EtaState.Value> {

    public final boolean isPinned;
    public final boolean isReadOnly;

    public StateCombiner(boolean isPinned, boolean isReadOnly) {
        this.isPinned = isPinned;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final EtaState.Value apply(Boolean isDragging, Boolean isProgress, EtaState.Value pinState, Boolean readOnly) {
        EtaState.Value result;
        if (((Boolean) isDragging).booleanValue()) {
            result = new EtaState.Value(EtaState.Mode.DRAGGING, null);
        } else if (this.isPinned || this.isReadOnly || !((Boolean) readOnly).booleanValue()) {
            result = new EtaState.Value(EtaState.Mode.EMPTY, null);
        } else {
            result = ((Boolean) isProgress).booleanValue() ? new EtaState.Value(EtaState.Mode.PROGRESS, null) : pinState;
        }
        return result;
    }
}
