package backend;

/* Stand-in for the taxi backend's referrals (see TaxiBackend): each account's referral code and
   public id, who joined by whose code and whose referral was redeemed, kept in memory for as long
   as the stand-in runs. Joining is the promo screen's app.api2.SearchQueryRequest (the code typed),
   answered by an app.api2.JoinReferralResponse; the redeem is an app.api2.RedeemReferralRequest,
   answered by an app.api2.ReferralResponse. */
import app.api.Bounds;
import app.api.Money;
import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.api2.PaymentType;
import app.api2.RedeemReferralRequest;
import app.api2.ReferralResponse;
import app.api2.ReferralStatus;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The referral codes by their text (upper case); the reward a redeemed referral credits to the wallet. */
public final class Referrals {
    public final Map<String, BackendState.Account> codes = new HashMap<>();
    public final Money reward;
    private final Map<BackendState.Account, Bounds> publicIds = new HashMap<>();
    private final Map<BackendState.Account, BackendState.Account> referrers = new HashMap<>();
    private final Set<BackendState.Account> redeemed = new HashSet<>();

    public Referrals(Money reward) {
        this.reward = reward;
    }

    /** The account's public id, the one a referral names its referrer by. */
    public synchronized Bounds publicId(BackendState.Account account) {
        return publicIds.computeIfAbsent(account, a -> new Bounds(UUID.randomUUID()));
    }

    /**
     * The account joins by the code: another account's code makes that account its referrer
     * (SUCCEEDED, with the referrer's public id to redeem); its own code is a self-referral, a
     * second join is refused, and a code no account has is blocked.
     */
    public synchronized JoinReferralResponse join(BackendState.Account account, String code) {
        JoinReferralResponse response = new JoinReferralResponse();
        BackendState.Account referrer = code == null ? null : codes.get(code.trim().toUpperCase(Locale.ROOT));
        if (referrer == null) {
            response.status = JoinReferralStatus.REFERRAL_BLOCKED;
        } else if (referrer == account) {
            response.status = JoinReferralStatus.SELF_REFERRAL;
        } else if (referrers.containsKey(account)) {
            response.status = JoinReferralStatus.ALREADY_REFERRED;
        } else {
            referrers.put(account, referrer);
            response.status = JoinReferralStatus.SUCCEEDED;
            response.referrerUserPublicId = publicId(referrer);
        }
        return response;
    }

    /**
     * Redeems the account's referral by the referrer it joined by, once: the reward is credited to
     * the account's wallet (SUCCEEDED, with the amount); any other referrer, or a second redeem,
     * FAILED.
     */
    public synchronized ReferralResponse redeem(BackendState.Account account, Wallets wallets, RedeemReferralRequest request) {
        ReferralResponse response = new ReferralResponse();
        BackendState.Account referrer = referrers.get(account);
        if (referrer == null || !publicId(referrer).equals(request.referrerUserPublicId) || !redeemed.add(account)) {
            response.status = ReferralStatus.FAILED;
            return response;
        }
        wallets.add(account, reward.amount, PaymentType.CREDIT, request.referrerUserPublicId);
        response.status = ReferralStatus.SUCCEEDED;
        response.amount = reward;
        return response;
    }
}
