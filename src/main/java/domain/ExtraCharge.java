package domain;

import app.api.Money;

/** An extra charge on a ride: its service type, its amount and, when it is a share, its fee. */
public final class ExtraCharge {

    /** The fee an extra charge is worked out from, in percent of the fare. */
    public static final class Fee {
        public final double percent;

        public Fee(double percent) {
            this.percent = percent;
        }
    }

    public final String type;
    public final Money amount;
    public final Fee fee;
    public final String feeLabel;

    public ExtraCharge(String type, Money amount, Fee fee, String feeLabel) {
        this.type = type;
        this.amount = amount;
        this.fee = fee;
        this.feeLabel = feeLabel;
    }
}
