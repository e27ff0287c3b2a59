package referral;

/** The passenger's own referral code, as the referral screen shows it once loaded (ReferralConsumer2). */
public final class ReferralCode {
    public final String code;

    public ReferralCode(String code) {
        this.code = code;
    }
}
