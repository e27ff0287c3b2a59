/*
 * Handles values from RxJava streams for a search-order presenter, and the kind field picks one of
 * two handlers. Kind 0 reads a join-referral response. A status other than the first constant is
 * reported as an error command. Otherwise it either opens the target through the router or redeems
 * the referrer id. Any other kind takes the redeem result and emits a referral-success command.
 * Each subscription started here is added to the presenter's CompositeDisposable.
 */
package app.payment;

import app.api.Bounds;

import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;

public final class ReferralConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final SearchOrderPresenter presenter;

    public ReferralConsumer(SearchOrderPresenter searchOrderPresenter, int kind) {
        this.kind = kind;
        this.presenter = searchOrderPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        SearchOrderPresenter searchOrderPresenter = this.presenter;
        switch (kind) {
            case 0:
                JoinReferralResponse response = (JoinReferralResponse) obj;
                JoinReferralStatus status = response.status;
                int ordinal = status.ordinal();
                // Any status other than the first enum constant stops here with a SHOW_ERROR
                // command that carries that status. Only the first constant goes on to the id
                // checks below.
                if (ordinal != 0) {
                    searchOrderPresenter.emit(new commands.SearchCommand(commands.SearchCommand.Type.SHOW_ERROR, status));
                    return;
                }
                Bounds bounds = response.targetId;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = searchOrderPresenter.disposables;
                // A target id wins over a referrer id: when both are set, only navigation happens
                // and nothing is redeemed.
                if (bounds != null) {
                    disposables.addAll(((routing.Router) searchOrderPresenter.navigator.router).open(bounds).subscribe(new ClientAddAppFeedbackResponse(searchOrderPresenter, 1),
                            throwable -> searchOrderPresenter.logger.logError("Referral navigation failed: " + throwable)));
                    return;
                }
                Bounds referrerUserPublicId = response.referrerUserPublicId;
                if (referrerUserPublicId != null) {
                    // The redeem result comes back into a new instance of this class with kind 1,
                    // which reaches the default branch below.
                    disposables.addAll(searchOrderPresenter.interactor.service.redeem(referrerUserPublicId).subscribe(new ReferralConsumer(searchOrderPresenter, 1),
                            throwable -> searchOrderPresenter.logger.logError("Referral redeem failed: " + throwable)));
                    return;
                }
                // When neither id is present, nothing is emitted to the view and the whole
                // response is only logged.
                String message = "Invalid JoinReferralResponse " + response;
                searchOrderPresenter.logger.logError(message);
                return;
            // Every kind other than 0 lands here and expects a ReferralReward; any other payload
            // type fails the cast.
            default:
                model.ReferralReward reward = (model.ReferralReward) obj;
                searchOrderPresenter.emit(new commands.SearchCommand(commands.SearchCommand.Type.SHOW_REFERRAL_SUCCEEDED, reward));
                return;
        }
    }
}
