package app.tasks;

import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.api2.SearchQueryRequest;
import app.commands.ReferralCommand;
import app.order.OrderState;
import app.payment.PersonalInfoPresenter;
import app.profile.ProfileCommand;
import ride.strategy.RideStrategyViewModel;

/**
 * Runs on a screen's handler, by kind. 27 (PersonalInfoPresenter.onSave): the referral code typed
 * on the profile screen differs from the one the session holds; the server checks it first (the
 * account joins the referral whose code it is, SearchQueryRequest, as the promo screen's code
 * does). Once joined it becomes the session's code and the profile is submitted; a code the server
 * refuses shows its error on the form (invalidReferralCodeMessage), which stays unsaved.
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
        OrderState state = (OrderState) presenter.getState();
        presenter.disposables.add(state.<JoinReferralResponse>fetchOrder(new SearchQueryRequest(code)).subscribe(response -> {
            if (response.status == JoinReferralStatus.SUCCEEDED) {
                state.referralCode = code;
                presenter.submit(true);
            } else {
                presenter.sendCommand(ProfileCommand.Type.CUSTOM, new ReferralCommand(ReferralCommand.Type.SHOW_REFERRAL_CODE_ERROR,
                        ((RideStrategyViewModel) state.localizationManager).resolveStrategy(null).invalidReferralCodeMessage(code)));
            }
        }, error -> presenter.sendCommand(ProfileCommand.Type.CUSTOM, new ReferralCommand(ReferralCommand.Type.SHOW_REFERRAL_CODE_ERROR, error.getMessage()))));
    }
}
