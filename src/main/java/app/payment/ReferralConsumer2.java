/*
 * Acts as one consumer for the referral presenter. Kind 0 ignores the item and turns loading on.
 * Any other kind renders the received referral code as a custom view command that reports success.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

import app.commands.ReferralCommand;
import referral.ReferralCode;
import viewstate.ViewCommand;

public final class ReferralConsumer2 implements Consumer {
    public final int kind;
    public final ReferralPresenter presenter;

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        ReferralPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.setLoading(true);
                return;
            default:
                {
                    // The item must be a ReferralCode; any other type fails the cast.
                    ReferralCode code = (ReferralCode) o;
                    presenter.render(ViewCommand.Kind.CUSTOM, new ReferralCommand(ReferralCommand.Type.SHOW_REFERRAL_CODE_SUCCESS, code));
                    return;
                }
        }
    }

    public ReferralConsumer2(ReferralPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
