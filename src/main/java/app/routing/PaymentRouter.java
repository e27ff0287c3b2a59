package app.routing;

import app.payment.PageInfo;
import app.profile.ProfileInfo;

import domain.Preferences;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.function.Supplier;

/**
 * Where the wallet top-up hands the payment on (WalletTopUpInteractor holds one): the prefix of
 * the app's own links and the preferences a pending link is kept in (ShortLinkMapper), and the
 * choice between a payment's linked pages and a new request (LinkedPagesLoader).
 */
public class PaymentRouter {
    /** Holds the preferences that the app's pending links are kept in. */
    public static final class PrefsHolder {
        public final Preferences prefs;

        public PrefsHolder(Preferences prefs) {
            this.prefs = prefs;
        }
    }

    public final PrefsHolder prefsHolder;
    /** The start of every link into the app; the link's parameters follow it. */
    public final String linkPrefix;

    public PaymentRouter(PrefsHolder prefsHolder, String linkPrefix) {
        this.prefsHolder = prefsHolder;
        this.linkPrefix = linkPrefix;
    }

    /**
     * A payment with no linked pages goes on at once with a new request (made only now); one with
     * pages is handed back as it is, for its pages to be opened.
     */
    public Single<ProfileInfo> resolve(List pages, Supplier<Single<ProfileInfo>> request, PageInfo info) {
        if (pages == null || pages.isEmpty()) {
            return request.get();
        }
        return Single.just(info);
    }
}
