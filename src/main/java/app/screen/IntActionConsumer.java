/*
 * Forwards an Integer argument to one wallet action method on the region presenter, chosen by the
 * variant fixed at construction. The presenter's walletAction field is cast to WalletAction on
 * each call, so a different type there fails with ClassCastException at call time. Some variants
 * share a target: 0 and 1 both open payment methods, 3 and 8 both open promo codes, and 13 and 21
 * both open support. Methods that take a direction get from-bottom or right-to-left, fixed per
 * case.
 */
package app.screen;

import app.order.WalletAction;
import app.presenter2.Transition;

import java.util.function.Consumer;

public final class IntActionConsumer implements Consumer {
    public final int variant;
    public final RegionPresenter presenter;

    public IntActionConsumer(RegionPresenter regionPresenter, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Used by the picker, map, details and summary cases, 15, 16, 19 and 20.
        Transition.Direction type2 = Transition.Direction.RIGHT_TO_LEFT;
        // Used by showScreen in cases 2, 7 and 10 and the default, and by showEditor in case 12.
        Transition.Direction type3 = Transition.Direction.FROM_BOTTOM;
        int i = this.variant;
        RegionPresenter regionPresenter = this.presenter;
        // A non-Integer argument throws ClassCastException here; null passes through to the wallet
        // method unchanged.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                ((WalletAction) regionPresenter.walletAction).openPaymentMethods(num);
                return;
            case 1:
                ((WalletAction) regionPresenter.walletAction).openPaymentMethods(num);
                return;
            // Cases 2, 7, 10 and the default make this same showScreen call, so they behave
            // identically.
            case 2:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            case 3:
                ((WalletAction) regionPresenter.walletAction).openPromoCodes(num);
                return;
            case 4:
                ((WalletAction) regionPresenter.walletAction).openReferral(num);
                return;
            case 5:
                ((WalletAction) regionPresenter.walletAction).openHistory(num);
                return;
            case 6:
                ((WalletAction) regionPresenter.walletAction).openCards(num);
                return;
            case 7:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            case 8:
                ((WalletAction) regionPresenter.walletAction).openPromoCodes(num);
                return;
            case 9:
                ((WalletAction) regionPresenter.walletAction).openWallet(num);
                return;
            case 10:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
            case 11:
                ((WalletAction) regionPresenter.walletAction).openBalance(num);
                return;
            // Only case that opens the editor.
            case 12:
                ((WalletAction) regionPresenter.walletAction).showEditor(num, type3);
                return;
            case 13:
                ((WalletAction) regionPresenter.walletAction).openSupport(num);
                return;
            case 14:
                ((WalletAction) regionPresenter.walletAction).openSettings(num);
                return;
            // From case 15 on, most direction-taking calls use right-to-left instead of
            // from-bottom.
            case 15:
                ((WalletAction) regionPresenter.walletAction).showPicker(num, type2);
                return;
            case 16:
                ((WalletAction) regionPresenter.walletAction).showMap(num, type2);
                return;
            case 17:
                ((WalletAction) regionPresenter.walletAction).openProfile(num);
                return;
            case 18:
                ((WalletAction) regionPresenter.walletAction).openFavorites(num);
                return;
            case 19:
                ((WalletAction) regionPresenter.walletAction).showDetails(num, type2);
                return;
            case 20:
                ((WalletAction) regionPresenter.walletAction).showSummary(num, type2);
                return;
            case 21:
                ((WalletAction) regionPresenter.walletAction).openSupport(num);
                return;
            case 22:
                ((WalletAction) regionPresenter.walletAction).openNotifications(num);
                return;
            case 23:
                ((WalletAction) regionPresenter.walletAction).openAbout(num);
                return;
            case 24:
                ((WalletAction) regionPresenter.walletAction).openTopUp(num);
                return;
            // Any variant above 24 or below 0 shows a screen from the bottom, like cases 2, 7 and
            // 10.
            default:
                ((WalletAction) regionPresenter.walletAction).showScreen(num, type3);
                return;
        }
    }
}
