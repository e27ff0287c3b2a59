package app.actions;

import app.mvp.Action;

import ib.VerificationView;

/** What the verification presenter tells the code screen: one of its commands with its data. */
public final class VerificationAction extends Action<VerificationView.Command> {
    public VerificationAction(VerificationView.Command type, Object payload) {
        super(type, payload);
    }
}
