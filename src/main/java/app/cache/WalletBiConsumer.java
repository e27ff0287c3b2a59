/*
 * Two-argument callback with two captured values, whose behaviour kind selects. Kind 0 is a
 * per-entry step over an ItemStore's map: it removes the entry when its PaymentItem's key equals
 * the captured key. Any other kind handles a merchant choice for a WalletPresenter2: it logs an
 * analytics event, stores the captured model as the pending draft, and emits a REQUEST_MERCHANT
 * state.
 */
package app.cache;

import app.analytics.Analytics;

import analytics.events.TripEvents;

import app.api.Bounds;

import app.data.PaymentItem;

import app.model.ModelHolder;

import app.payment.WalletPresenter2;

import app.wallet.WalletState;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class WalletBiConsumer implements BiConsumer {

    public WalletBiConsumer(int kind, Object firstArgument, Object secondArgument) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    public final int kind;

    public final Object firstArgument;

    public final Object secondArgument;

    @Override
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        Object secondArgument = this.secondArgument;
        Object firstArgument = this.firstArgument;
        switch (kind) {
            case 0:
                {
                    ItemStore store = (ItemStore) firstArgument;
                    Bounds key = (Bounds) secondArgument;
                    Bounds itemKey = (Bounds) first;
                    PaymentItem result = (PaymentItem) second;
                    // Matches on the item's own key, then removes the entry under the map key
                    // itemKey.
                    if (result.key.equals(key)) {
                        store.items.remove(itemKey);
                    }
                    return;
                }
            default:
                {
                    WalletPresenter2 presenter = (WalletPresenter2) firstArgument;
                    ModelHolder model = (ModelHolder) secondArgument;
                    Collection matching = (Collection) first;
                    Collection all = (Collection) second;
                    int eventCode = TripEvents.DEFAULT_KIND;
                    Analytics.logEvent("Wallet_Create_ChooseCompany");
                    presenter.pendingDraft = model;
                    boolean empty = matching.isEmpty();
                    WalletState.Type type = WalletState.Type.REQUEST_MERCHANT;
                    WalletState.Payload payload;
                    // Example: 2 matching out of 5 keeps all 5 in merchants and emits the 2 with
                    // true; 0 or 5 matching out of 5 clears merchants and emits all 5 with false.
                    // Only sizes are compared, not membership.
                    if (!empty && matching.size() < all.size()) {
                        presenter.merchants = all;
                        payload = new WalletState.Payload(matching, true);
                    } else {
                        presenter.merchants = null;
                        payload = new WalletState.Payload(all, false);
                    }
                    presenter.emit(type, payload);
                    return;
                }
        }
    }
}
