package model;

import app.api.Money;

/** What redeeming a referral gave the passenger (the search screen shows it): the amount credited. */
public final class ReferralReward {
    public final Money amount;

    public ReferralReward(Money amount) {
        this.amount = amount;
    }
}
