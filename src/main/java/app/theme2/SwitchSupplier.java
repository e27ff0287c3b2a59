/*
 * Supplies a new ActionArg for the debug action captured at construction, with no extra payload.
 */
package app.theme2;

import app.theme2.ThemePalette.ActionArg;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier {
    // Selects which of the bundled suppliers this instance acts as.
    public final int classId;
    public final DebugConfig.DebugAction action;

    public SwitchSupplier(DebugConfig.DebugAction debugAction, int classId) {
        this.classId = classId;
        this.action = debugAction;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int id = this.classId;
        DebugConfig.DebugAction debugAction = this.action;
        // Both branches build the same ActionArg, so classId does not change the result, and every
        // call returns a new instance.
        switch (id) {
            case 0:
                return new ActionArg(debugAction);
            default:
                return new ActionArg(debugAction);
        }
    }
}
