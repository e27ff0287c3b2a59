/*
 * Turns loaded page info into a top-up flow by passing its items, the info itself and a deferred
 * top-up request to the payment router.
 */
package app.navigation;

import app.payment.PageInfo;
import app.payment2.CardDisplay;

import java.util.ArrayList;

import app.api.Bounds;
import app.api.Money;

import io.reactivex.rxjava3.functions.Function;

public final class LinkedPagesLoader implements Function {
    public final WalletTopUpInteractor repository;
    public final Bounds walletId;
    public final CardDisplay group;
    public final Money context;
    public final String tag;

    public LinkedPagesLoader(WalletTopUpInteractor walletTopUpInteractor, Bounds id, CardDisplay method, Money context, String tag) {
        this.repository = walletTopUpInteractor;
        this.walletId = id;
        this.group = method;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object profileInfo) {
        // Null items become an empty list. The lambda captures the wallet, card, amount and tag
        // given at construction, so requestTopUp runs only if the router invokes it.
        return this.repository.paymentRouter.resolve(((PageInfo) profileInfo).items == null ? new ArrayList() : ((PageInfo) profileInfo).items, () -> {
            return this.repository.requestTopUp(this.walletId, this.group, this.context, this.tag);
        }, (PageInfo) profileInfo);
    }
}
