package app.tasks;

import app.order.OrderState;
import app.payment.PersonalInfoPresenter;

/**
 * Runs on a screen's handler, by kind. 27 (PersonalInfoPresenter.onSave): the referral code typed
 * on the profile screen differs from the one the session holds; it becomes the session's code and
 * the profile is submitted.
 */
public final class ReferralCheckTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String code;

    public ReferralCheckTask(int kind, Object target, String code) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalStateException("ReferralCheckTask kind " + kind + " is not known");
        }
        PersonalInfoPresenter presenter = (PersonalInfoPresenter) target;
        ((OrderState) presenter.getState()).referralCode = code;
        presenter.submit(true);
    }
}
