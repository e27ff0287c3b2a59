package app.navigation;

import app.api.Bounds;
import app.api2.RedeemReferralRequest;
import app.api2.ReferralResponse;
import app.payment.MultiFunction;
import base.StateStore;
import io.reactivex.rxjava3.core.Single;
import model.ReferralReward;

/**
 * Redeems referrals over the session's order store (the StateStore a Wrapper holds): the request
 * goes to the server, an answer that didn't succeed fails (MultiFunction 4), and a succeeded one
 * gives the reward credited.
 */
public final class ReferralService {
    public final Wrapper store;

    public ReferralService(Wrapper store) {
        this.store = store;
    }

    /** Redeems the referral of the user with this public id; the reward, or the failure, on the main thread (the screen shows it). */
    public Single<ReferralReward> redeem(Bounds referrerUserPublicId) {
        Single<ReferralResponse> answer = ((StateStore) store.value).request(new RedeemReferralRequest(referrerUserPublicId));
        return answer
                .flatMap(response -> (Single<ReferralResponse>) new MultiFunction(4).apply(response))
                .map(response -> new ReferralReward(response.amount))
                .observeOn(app.schedulers.AppSchedulers.main);
    }
}
