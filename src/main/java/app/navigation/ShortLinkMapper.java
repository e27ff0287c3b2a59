/*
 * Builds wallet short links and resolves wallet links, with the branch chosen by the constructor
 * used. Kind 0 stores a link that points to the wallet and sends it with the request. Kind 1 waits
 * for the feature flags and hands the profile info to WalletLinkResolver.
 */
package app.navigation;

import app.api.Bounds;
import app.api.Money;
import app.profile.ProfileInfo;
import app.payment.ResultHolder;
import domain.Preferences;

import io.reactivex.rxjava3.functions.Function;

public final class ShortLinkMapper implements Function {
    // Set by the constructor that was used: 0 stores the short link, 1 resolves the wallet link.
    public final int kind;
    public final WalletTopUpInteractor dependencies;
    public final Bounds walletId;
    public final Money context;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                ResultHolder customerId = (ResultHolder) obj;
                Preferences preferences = (Preferences) dependencies.paymentRouter.prefsHolder.prefs;
                String prefix = dependencies.paymentRouter.linkPrefix;
                // The wallet id is appended through string concatenation, so the link ends with
                // the Bounds' toString form.
                String link = prefix + "NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE&NAVIGATE_TO_WALLET_ID_KEY=" + walletId;
                // The link is stored before the request is built, so it stays saved even if the
                // request later fails.
                preferences.putString("short_link_tag", link);
                // The request carries the same link, the one that points to the wallet.
                return dependencies.walletRepository.requestWithLink(context, walletId, customerId.bounds, link);
            default:
                ProfileInfo shortInfo = (ProfileInfo) obj;
                // The flags Single must succeed before the resolver runs; its error ends the flow.
                return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(dependencies.featureFlags.get(),
                        new WalletLinkResolver(shortInfo, context, walletId, dependencies));
        }
    }

    /**
     * Both constructors take the same types; only the order of the Money and Bounds arguments
     * selects the kind.
     */
    public ShortLinkMapper(WalletTopUpInteractor dependencies, Bounds walletId, Money context) {
        kind = 0;
        this.dependencies = dependencies;
        this.walletId = walletId;
        this.context = context;
    }

    /**
     * WalletLinkMapper kind 0 uses this order, so its account fetch continues into kind 1 here.
     */
    public ShortLinkMapper(WalletTopUpInteractor dependencies, Money context, Bounds walletId) {
        kind = 1;
        this.dependencies = dependencies;
        this.context = context;
        this.walletId = walletId;
    }
}
