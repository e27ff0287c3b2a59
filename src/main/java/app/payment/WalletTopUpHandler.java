/*
 * Consumes HomePresenter's wallet and profile streams, and the constructor's kind picks the
 * branch. Kind 0 stores and shows the preorder-only flag, 1 stores an optional profile
 * restriction, and 2 shows either the wallet balance or the top-up offer. Kind 3 marks the
 * presenter ready after a top-up event, and any other kind logs a top-up error.
 */
package app.payment;

import java.util.Optional;

import events.TopUpEvent;
import io.reactivex.rxjava3.functions.Consumer;
import app.api.ProfileRestriction;
import app.geo.util.Pair2;
import views.HomeView;

public final class WalletTopUpHandler implements Consumer {
    public final int kind;
    public final HomePresenter target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        HomePresenter homePresenter = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                homePresenter.getClass();
                homePresenter.isPreorder = bool;
                HomeView.Command command = HomeView.Command.SET_ONLY_PREORDERS;
                homePresenter.emit(command, bool);
                return;
            case 1:
                homePresenter.getClass();
                // An empty Optional clears any earlier restriction to null.
                homePresenter.profileRestriction = (ProfileRestriction) ((Optional) obj).orElse(null);
                return;
            case 2:
                Pair2 placeFilter = (Pair2) obj;
                homePresenter.getClass();
                Optional optional = (Optional) placeFilter.first;
                // Example: a pair of an empty Optional and true shows the top-up offer, while a
                // present balance is shown instead and the flag is ignored.
                if (!optional.isPresent()) {
                    boolean availableToTopUp = (Boolean) placeFilter.second;
                    homePresenter.emit(HomeView.Command.SHOW_WALLET_TOP_UP, availableToTopUp);
                    return;
                }
                homePresenter.emit(HomeView.Command.SHOW_WALLET_BALANCE, optional.get());
                return;
            case 3:
                TopUpEvent topUpEvent = (TopUpEvent) obj;
                homePresenter.readySubject.onNext(Boolean.TRUE);
                return;
            default:
                homePresenter.logger.error("Error on topUp wallet.", (Throwable) obj);
                return;
        }
    }

    public WalletTopUpHandler(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.target = homePresenter;
    }
}
