package backend;

/* Stand-in for the taxi backend's promo codes and coupons (see TaxiBackend): the codes it knows
   and the coupons each account activated, kept in memory for as long as the stand-in runs. An
   activation is the app's app.api2.GetOrderByCodeRequest, answered by an app.api2.DriverInfo; a
   coupon is held as the app's model.CouponStatus. */
import app.api.Bounds;
import app.api.Money;
import app.api2.DriverInfo;
import app.api2.GetOrderByCodeRequest;
import app.api2.RequestStatus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import model.CouponStatus;

/** The promo codes by their text (upper case), and each account's coupons, oldest first. */
public final class Coupons {
    /** A promo code: the coupon type it gives, its title, its description and the amount off. */
    public static final class Promo {
        public final Bounds typeId = new Bounds(UUID.randomUUID());
        public final String title;
        public final String description;
        public final Money amount;

        public Promo(String title, String description, Money amount) {
            this.title = title;
            this.description = description;
            this.amount = amount;
        }
    }

    public final Map<String, Promo> codes = new HashMap<>();
    private final Map<BackendState.Account, List<CouponStatus>> byAccount = new HashMap<>();

    /** The account's coupons (a live list). */
    public synchronized List<CouponStatus> of(BackendState.Account account) {
        return byAccount.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /**
     * Activates the request's code for the account's wallet: a known code the account has not
     * activated yet gives it a coupon of the code's type (SUCCEEDED, with the wallet's balance);
     * another wallet, an unknown code or one activated before is refused with the reason.
     */
    public synchronized DriverInfo activate(BackendState.Account account, Wallets wallets, GetOrderByCodeRequest request) {
        DriverInfo answer = new DriverInfo();
        Promo promo = request.code == null ? null : codes.get(request.code.trim().toUpperCase(Locale.ROOT));
        if (account == null || request.walletId == null || !request.walletId.equals(wallets.of(account).id)) {
            answer.validationError = "No such wallet";
            return answer;
        }
        if (promo == null) {
            answer.validationError = "Unknown code";
            return answer;
        }
        for (CouponStatus coupon : of(account)) {
            if (promo.typeId.equals(coupon.typeId)) {
                answer.validationError = "The code was activated before";
                return answer;
            }
        }
        CouponStatus coupon = new CouponStatus();
        coupon.id = new Bounds(UUID.randomUUID());
        coupon.typeId = promo.typeId;
        coupon.title = promo.title;
        coupon.lines = new ArrayList<>(List.of(promo.description));
        coupon.amount = promo.amount;
        of(account).add(coupon);
        answer.status = RequestStatus.SUCCEEDED;
        answer.balance = wallets.balance(account);
        return answer;
    }

    /**
     * A promo code typed where a referral code may be (app.api2.SearchQueryRequest) joins no
     * referrer: the answer names the account's wallet as the page to open, where the code is
     * activated (SUCCEEDED, its targetId); null for a code that is no promo code.
     */
    public synchronized app.api2.JoinReferralResponse page(BackendState.Account account, Wallets wallets, String code) {
        if (code == null || !codes.containsKey(code.trim().toUpperCase(Locale.ROOT))) {
            return null;
        }
        app.api2.JoinReferralResponse response = new app.api2.JoinReferralResponse();
        response.status = app.api2.JoinReferralStatus.SUCCEEDED;
        response.targetId = wallets.of(account).id;
        return response;
    }
}
