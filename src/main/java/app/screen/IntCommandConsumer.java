/*
 * Forwards an Integer argument to one wallet action method on the region presenter, picked by the
 * variant fixed at construction. The walletAction field is cast to WalletAction on every call.
 * Several variants repeat a target: 0, 9 and 14 show a screen from the bottom, 6 and 11 open
 * subscriptions, 7 and 10 open tariffs, and 20 shares its target with the default. The same method
 * can also differ only by direction, as in cases 2 and 5.
 */
package app.screen;

import app.order.WalletAction;
import app.presenter2.Transition;

import java.util.function.Consumer;

public final class IntCommandConsumer implements Consumer {
    public final int variant;
    public final RegionPresenter presenter;

    public IntCommandConsumer(RegionPresenter regionPresenter, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Used in cases 2, 3 and 15.
        Transition.Direction type2 = Transition.Direction.RIGHT_TO_LEFT;
        // Used in cases 0, 5, 9, 14 and 21.
        Transition.Direction type3 = Transition.Direction.FROM_BOTTOM;
        int i = this.variant;
        RegionPresenter regionPresenter = this.presenter;
        // Throws ClassCastException for a non-Integer; null is passed on as is.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            // Only case that opens bonuses.
            case 1:
                ((WalletAction) regionPresenter.walletAction).openBonuses(num);
                return;
            // Same call as case 5 except this one slides right to left and case 5 comes from the
            // bottom.
            case 2:
                ((WalletAction) regionPresenter.walletAction).showSummary(num, type2);
                return;
            // Unlike cases 0, 9 and 14, this showScreen call slides right to left.
            case 3:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type2);
                return;
            case 4:
                ((WalletAction) regionPresenter.walletAction).openProfile(num);
                return;
            case 5:
                ((WalletAction) regionPresenter.walletAction).showSummary(num, type3);
                return;
            case 6:
                ((WalletAction) regionPresenter.walletAction).openSubscriptions(num);
                return;
            case 7:
                ((WalletAction) regionPresenter.walletAction).openTariffs(num);
                return;
            case 8:
                ((WalletAction) regionPresenter.walletAction).openTopUp(num);
                return;
            case 9:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            case 10:
                ((WalletAction) regionPresenter.walletAction).openTariffs(num);
                return;
            case 11:
                ((WalletAction) regionPresenter.walletAction).openSubscriptions(num);
                return;
            case 12:
                ((WalletAction) regionPresenter.walletAction).openReceipts(num);
                return;
            case 13:
                ((WalletAction) regionPresenter.walletAction).openLanguage(num);
                return;
            case 14:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            case 15:
                ((WalletAction) regionPresenter.walletAction).showOptions(num, type2);
                return;
            case 16:
                ((WalletAction) regionPresenter.walletAction).openSafety(num);
                return;
            case 17:
                ((WalletAction) regionPresenter.walletAction).openFeedback(num);
                return;
            case 18:
                ((WalletAction) regionPresenter.walletAction).openInvite(num);
                return;
            case 19:
                ((WalletAction) regionPresenter.walletAction).openBusinessProfile(num);
                return;
            case 20:
                ((WalletAction) regionPresenter.walletAction).openLegalInfo(num);
                return;
            // Only case that shows filters.
            case 21:
                ((WalletAction) regionPresenter.walletAction).showFilters(num, type3);
                return;
            case 22:
                ((WalletAction) regionPresenter.walletAction).openDocuments(num);
                return;
            case 23:
                ((WalletAction) regionPresenter.walletAction).openNews(num);
                return;
            // Variants beyond 23 or below 0 open legal info, the same as case 20.
            default:
                ((WalletAction) regionPresenter.walletAction).openLegalInfo(num);
                return;
        }
    }
}
